/*
 * Inflates the dialog_input layout and binds an EditText plus cancel, done and title text views to
 * fields on a LinearLayout root. The static inflate methods are the only places that check the
 * views exist; the constructor trusts its arguments. All four child views are required and stored.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText etInput;

  public final TextView tvCancel;

  public final TextView tvDone;

  public final TextView tvTitle;

  public DialogInputBinding(LinearLayout rootView, EditText etInput,
      TextView tvCancel, TextView tvDone, TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Short form: no parent, root left unattached.
   */
  public static DialogInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. The optional attach below calls addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id follows the lookup in progress, so a break reports the first missing view. With et_input
    // present and tv_cancel absent, the message names tv_cancel.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(root, R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(root, R.id.tv_done);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new DialogInputBinding((LinearLayout) root, etInput, tvCancel, tvDone, tvTitle);
    }
    // Reached only via break; the numeric id becomes its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
