/*
 * Inflates the base_dialog_agree layout, a FrameLayout-rooted dialog with cancel and confirm
 * controls, an info text and a title. It checks each required id in turn and throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogAgreeBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Declared as TextView while confirm is a Button; the casts in inflate must match these types,
   * so changing either XML tag means changing the type here too.
   */
  public final TextView btnAgreeCancel;

  public final Button btnAgreeConfirm;

  public final TextView tvAgreeInfo;

  /**
   * inflate has already checked every argument as non-null before calling this.
   */
  public BaseDialogAgreeBinding(FrameLayout rootView, TextView btnAgreeCancel,
      Button btnAgreeConfirm, TextView tvAgreeInfo,
      TextView tvAgreeTitle) {
    this.rootView = rootView;
    this.btnAgreeCancel = btnAgreeCancel;
    this.btnAgreeConfirm = btnAgreeConfirm;
    this.tvAgreeInfo = tvAgreeInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseDialogAgreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseDialogAgreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params without attaching; the addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.base_dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each failed lookup breaks out to the shared throw, and the return is reached only after all
    // four views are found.
    missingId: {
      id = R.id.btn_agree_cancel;
      TextView btnAgreeCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnAgreeCancel == null) {
        break missingId;
      }

      id = R.id.btn_agree_confirm;
      Button btnAgreeConfirm = (Button) ViewBindings.findChildViewById(root, id);
      if (btnAgreeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_agree_info;
      TextView tvAgreeInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAgreeInfo == null) {
        break missingId;
      }

      id = R.id.tv_agree_title;
      TextView tvAgreeTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAgreeTitle == null) {
        break missingId;
      }

      return new BaseDialogAgreeBinding((FrameLayout) root, btnAgreeCancel, btnAgreeConfirm,
          tvAgreeInfo, tvAgreeTitle);
    }
    // getResourceName yields a package:id/entry string for the id that failed, such as one ending
    // in id/tv_agree_title.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
