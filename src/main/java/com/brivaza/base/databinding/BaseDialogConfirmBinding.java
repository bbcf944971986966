/*
 * Inflates the base_dialog_confirm layout and binds its three button text views, title and message
 * to fields on a ConstraintLayout root. A caller obtains the binding from one of the two inflate
 * methods and then fills the texts and listeners. All five child views are required, and every one
 * is kept in a field.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView buttonLeft;

  public final TextView buttonMiddle;

  public final TextView buttonRight;

  public final TextView tvDialogTitle;

  public final TextView tvMessage;

  public BaseDialogConfirmBinding(ConstraintLayout rootView,
      TextView buttonLeft, TextView buttonMiddle, TextView buttonRight,
      TextView tvDialogTitle, TextView tvMessage) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonMiddle = buttonMiddle;
    this.buttonRight = buttonRight;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and leaves the root unattached.
   */
  public static BaseDialogConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseDialogConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, so attachToParent true with a
    // null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step records its id before searching, so breaking out leaves id on the view that
    // failed. For example, if only buttonRight is missing, buttonLeft and buttonMiddle pass, the
    // third check breaks, and id is buttonRight.
    missingId: {
      id = R.id.buttonLeft;
      TextView buttonLeft = ViewBindings.findChildViewById(root, R.id.buttonLeft);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonMiddle;
      TextView buttonMiddle = ViewBindings.findChildViewById(root, R.id.buttonMiddle);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TextView buttonRight = ViewBindings.findChildViewById(root, R.id.buttonRight);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(root, R.id.tvDialogTitle);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(root, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new BaseDialogConfirmBinding((ConstraintLayout) root, buttonLeft, buttonMiddle,
          buttonRight, tvDialogTitle, tvMessage);
    }
    // Only reached on a break. The id is converted to its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
