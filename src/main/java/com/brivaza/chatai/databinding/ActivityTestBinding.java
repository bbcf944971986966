/*
 * Inflates the activity_test layout and exposes its six buttons and result text view as public
 * final fields. Both inflate methods end in the three-argument form, which looks up each view by
 * id and throws a NullPointerException naming the first one it cannot find. getRoot returns the
 * LinearLayoutCompat at the top of the layout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Top element of the layout; the cast in inflate requires it to be a LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootView;

  public final Button btnAssistantEdit;

  public final Button btnClick;

  public final Button btnDialog;

  public final Button btnHome;

  public final Button btnNetDebug;

  public final Button btnWriterEdit;

  public final TextView tvResult;

  /**
   * Only stores the views. When the binding comes from inflate, every argument has already been
   * checked as non-null.
   */
  public ActivityTestBinding(LinearLayoutCompat rootView,
      Button btnAssistantEdit, Button btnClick, Button btnDialog,
      Button btnHome, Button btnNetDebug, Button btnWriterEdit,
      TextView tvResult) {
    this.rootView = rootView;
    this.btnAssistantEdit = btnAssistantEdit;
    this.btnClick = btnClick;
    this.btnDialog = btnDialog;
    this.btnHome = btnHome;
    this.btnNetDebug = btnNetDebug;
    this.btnWriterEdit = btnWriterEdit;
    this.tvResult = tvResult;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. In
   * that case parent must not be null.
   */
  public static ActivityTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If any of these lookups returns null, control breaks out of this block and skips the return,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnAssistantEdit;
      // Each cast throws ClassCastException if the layout declares a view of an incompatible type
      // under this id.
      Button btnAssistantEdit = (Button) ViewBindings.findChildViewById(root, id);
      if (btnAssistantEdit == null) {
        break missingId;
      }

      id = R.id.btnClick;
      Button btnClick = (Button) ViewBindings.findChildViewById(root, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btnDialog;
      Button btnDialog = (Button) ViewBindings.findChildViewById(root, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = (Button) ViewBindings.findChildViewById(root, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNetDebug;
      Button btnNetDebug = (Button) ViewBindings.findChildViewById(root, id);
      if (btnNetDebug == null) {
        break missingId;
      }

      id = R.id.btnWriterEdit;
      Button btnWriterEdit = (Button) ViewBindings.findChildViewById(root, id);
      if (btnWriterEdit == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ActivityTestBinding((LinearLayoutCompat) root, btnAssistantEdit, btnClick,
          btnDialog, btnHome, btnNetDebug, btnWriterEdit, tvResult);
    }
    // id still holds the failed lookup's id, so the message names that view, e.g. a missing
    // btnHome ends with id/btnHome.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
