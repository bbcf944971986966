/*
 * Inflates the dialog_function_group_icon_select layout and binds its one RecyclerView, throwing a
 * NullPointerException with the resource name if it is missing.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFunctionGroupIconSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvIcons;

  public DialogFunctionGroupIconSelectBinding(ConstraintLayout rootView,
      RecyclerView rvIcons) {
    this.rootView = rootView;
    this.rvIcons = rvIcons;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes are ignored until
   * the caller places the view.
   */
  public static DialogFunctionGroupIconSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogFunctionGroupIconSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_function_group_icon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With just one required view, a labeled block is not needed; the null check throws directly.
    RecyclerView rvIcons = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvIcons);
    if (rvIcons == null) {
      // The message takes the form "Missing required view with ID: " followed by the
      // package:id/rvIcons resource name.
      String missingId = root.getResources().getResourceName(R.id.rvIcons);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a ConstraintLayout.
    return new DialogFunctionGroupIconSelectBinding((ConstraintLayout) root, rvIcons);
  }
}
