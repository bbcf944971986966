/*
 * Binds item_function_group_icon, a ConstraintLayout around one ImageView, and exposes that image
 * as icons. inflate inflates the layout, attaches it if asked, and looks up the single child. If
 * the child is missing, inflate ends in a NullPointerException that names its id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFunctionGroupIconBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id rvIcons. That child must be an ImageView or the cast in inflate
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView icons;

  public ItemFunctionGroupIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icons) {
    this.rootView = rootView;
    this.icons = icons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before the lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvIcons;
      ImageView icons = (ImageView) ViewBindings.findChildViewById(root, id);
      if (icons == null) {
        break missingId;
      }

      return new ItemFunctionGroupIconBinding((ConstraintLayout) root, icons);
    }
    // Only reachable when the rvIcons lookup returned null, so id always holds R.id.rvIcons here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
