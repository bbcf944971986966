/*
 * Inflates the item_dialog_select_list layout and binds an AppCompatImageView and a title TextView
 * to fields on a ConstraintLayout root. An instance comes from one of the two inflate methods;
 * both child views must exist, and both are stored.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogSelectListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView cbSelectItem;

  public final TextView tvSelectItemTitle;

  public ItemDialogSelectListBinding(ConstraintLayout rootView,
      AppCompatImageView cbSelectItem, TextView tvSelectItemTitle) {
    this.rootView = rootView;
    this.cbSelectItem = cbSelectItem;
    this.tvSelectItemTitle = tvSelectItemTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  public static ItemDialogSelectListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDialogSelectListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent with
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_dialog_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each search, so if cb_select_item is found and tv_select_item_title is
    // not, the break leaves id on tv_select_item_title for the message.
    missingId: {
      id = R.id.cb_select_item;
      AppCompatImageView cbSelectItem = ViewBindings.findChildViewById(root, R.id.cb_select_item);
      if (cbSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_select_item_title;
      TextView tvSelectItemTitle = ViewBindings.findChildViewById(root, R.id.tv_select_item_title);
      if (tvSelectItemTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top.
      return new ItemDialogSelectListBinding((ConstraintLayout) root, cbSelectItem,
          tvSelectItemTitle);
    }
    // Reached only on a break; builds the exception message from the failing id's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
