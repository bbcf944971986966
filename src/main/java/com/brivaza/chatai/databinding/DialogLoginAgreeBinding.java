/*
 * Inflates the login agreement dialog layout and exposes its cancel button, confirm button and
 * message text together with the root ConstraintLayout. Both inflate overloads end in the
 * three-argument one. That method checks the three children in order and throws on the first one
 * that is absent.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginAgreeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView buttonCancel;

  public final TextView buttonConfirm;

  public final TextView tvMessage;

  public DialogLoginAgreeBinding(ConstraintLayout rootView, TextView buttonCancel,
      TextView buttonConfirm, TextView tvMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes attachToParent as false, so the null parent is never handed to addView.
   */
  public static DialogLoginAgreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoginAgreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching with a null parent would fail at addView; parent is passed here only so the
    // inflater can create fitting layout params.
    View root = inflater.inflate(R.layout.dialog_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are three lookups, so a layout missing both buttonConfirm and tvMessage reports
    // buttonConfirm, the earlier of the two.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TextView buttonConfirm = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new DialogLoginAgreeBinding((ConstraintLayout) root, buttonCancel, buttonConfirm,
          tvMessage);
    }
    // The message joins the fixed prefix with the resource name of id, which is still the view
    // whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
