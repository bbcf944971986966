package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_chat_function_bar_cell; every child view found by inflate is kept as a field.
 */
public final class ItemChatFunctionBarCellBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayoutCompat containerMessages;

  public final Group groupTitle;

  public final ImageView ivFunctionIcon;

  public final TextView tvFunctionTitle;

  public ItemChatFunctionBarCellBinding(ConstraintLayout root,
      LinearLayoutCompat containerMessages, Group groupTitle, ImageView ivFunctionIcon,
      TextView tvFunctionTitle) {
    this.root = root;
    this.containerMessages = containerMessages;
    this.groupTitle = groupTitle;
    this.ivFunctionIcon = ivFunctionIcon;
    this.tvFunctionTitle = tvFunctionTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_chat_function_bar_cell} layout and inflates the root view. */
  public static ItemChatFunctionBarCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_chat_function_bar_cell} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemChatFunctionBarCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // Inflated detached; parent, if given, only provides LayoutParams unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_chat_function_bar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.containerMessages;
    LinearLayoutCompat containerMessages = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
    if (containerMessages != null) {
      id = R.id.groupTitle;
      // groupTitle is a ConstraintLayout Group, found by id like any child and required to exist.
      Group groupTitle = (Group) ViewBindings.findChildViewById(root, id);
      if (groupTitle != null) {
        id = R.id.ivFunctionIcon;
        // Lookups run in a fixed order; a missing view prevents the later ones from being checked.
        ImageView ivFunctionIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivFunctionIcon != null) {
          id = R.id.tvFunctionTitle;
          TextView tvFunctionTitle = (TextView) ViewBindings.findChildViewById(root, id);
          if (tvFunctionTitle != null) {
            return new ItemChatFunctionBarCellBinding((ConstraintLayout) root, containerMessages,
                groupTitle, ivFunctionIcon, tvFunctionTitle);
          }
        }
      }
    }
    // Reports the resource name of the first missing view, such as the name for ivFunctionIcon.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
