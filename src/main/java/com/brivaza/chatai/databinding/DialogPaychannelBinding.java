/*
 * Inflates the payment channel dialog layout, whose root is a ShadowLayout, and binds the cancel
 * icon and the two containers containerWx and containerZfb. Dialog code reaches these views
 * through the public fields after calling one of the inflate methods. The three-argument inflate
 * requires five child ids, looked up in a fixed order. It throws with the name of the first one
 * that is missing.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPaychannelBinding implements ViewBinding {
  /**
   * getRoot returns this field, and inflate fills it by casting the layout's root element to
   * ShadowLayout. Changing that element's type in the layout means changing this field as well.
   */
  public final ShadowLayout rootView;

  public final AppCompatImageView buttonCancel;

  public final LinearLayout containerWx;

  public final LinearLayout containerZfb;

  public DialogPaychannelBinding(ShadowLayout rootView, AppCompatImageView buttonCancel,
      LinearLayout containerPayChannel, LinearLayout containerWx, LinearLayout containerZfb,
      TextView tvDialogTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.containerWx = containerWx;
    this.containerZfb = containerZfb;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPaychannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPaychannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed when not attaching, so the inflater can generate matching layout
    // params. The explicit addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.dialog_paychannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids mix snake_case (button_cancel, container_wx) with camelCase (tvDialogTitle), and
    // each R.id name must match the layout exactly. container_pay_channel and tvDialogTitle are
    // required even though no field keeps them.
    missingId: {
      id = R.id.button_cancel;
      AppCompatImageView buttonCancel = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.container_pay_channel;
      LinearLayout containerPayChannel = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerPayChannel == null) {
        break missingId;
      }

      id = R.id.container_wx;
      LinearLayout containerWx = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerWx == null) {
        break missingId;
      }

      id = R.id.container_zfb;
      LinearLayout containerZfb = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerZfb == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; a root that is not a ShadowLayout
      // throws ClassCastException.
      return new DialogPaychannelBinding((ShadowLayout) root, buttonCancel, containerPayChannel,
          containerWx, containerZfb, tvDialogTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.container_zfb if that is the only absent view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
