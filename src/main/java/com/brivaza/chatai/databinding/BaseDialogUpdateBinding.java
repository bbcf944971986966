/*
 * Inflates the base_dialog_update layout and exposes its cancel and confirm controls, close icon,
 * download progress bar and text views as fields. Both inflate methods end in the three-argument
 * form, which looks up the six views in a fixed order. A null lookup ends the search and throws a
 * NullPointerException carrying the missing view's resource name. The root must be a FrameLayout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogUpdateBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView btnUpdateCancel;

  public final Button btnUpdateConfirm;

  public final ImageView ivUpdateClose;

  /**
   * Progress bar found under pbDownloadProgressbar; the lookup cast requires it to be a
   * ProgressBar or a subclass.
   */
  public final ProgressBar pbDownloadProgressbar;

  public final TextView tvErrorTips;

  public final TextView tvUpdateAppInfo;

  /**
   * Arguments follow the lookup order in inflate. Each one has already been confirmed present when
   * inflate makes the call.
   */
  public BaseDialogUpdateBinding(FrameLayout rootView, TextView btnUpdateCancel,
      Button btnUpdateConfirm, ImageView ivUpdateClose,
      ProgressBar pbDownloadProgressbar, TextView tvErrorTips,
      TextView tvUpdateAppInfo) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateConfirm = btnUpdateConfirm;
    this.ivUpdateClose = ivUpdateClose;
    this.pbDownloadProgressbar = pbDownloadProgressbar;
    this.tvErrorTips = tvErrorTips;
    this.tvUpdateAppInfo = tvUpdateAppInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseDialogUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  public static BaseDialogUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; with true it would
    // return parent, and the root cast below would then act on the wrong view.
    View root = inflater.inflate(R.layout.base_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A null result from any lookup breaks out of this block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.btnUpdateCancel;
      TextView btnUpdateCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateConfirm;
      Button btnUpdateConfirm = (Button) ViewBindings.findChildViewById(root, id);
      if (btnUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.ivUpdateClose;
      ImageView ivUpdateClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgressbar;
      ProgressBar pbDownloadProgressbar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (pbDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvUpdateAppInfo;
      TextView tvUpdateAppInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUpdateAppInfo == null) {
        break missingId;
      }

      return new BaseDialogUpdateBinding((FrameLayout) root, btnUpdateCancel, btnUpdateConfirm,
          ivUpdateClose, pbDownloadProgressbar, tvErrorTips, tvUpdateAppInfo);
    }
    // The message names the first missing id in lookup order; later ids are never checked once one
    // fails.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
