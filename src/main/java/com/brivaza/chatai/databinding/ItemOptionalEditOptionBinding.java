/*
 * Binds item_optional_edit_option, whose top element is a LinearLayoutCompat holding a
 * RecyclerView and a title TextView. inflate inflates the layout, attaches it if asked, and looks
 * up both children. It then wraps them under field names without their id prefixes, or throws a
 * NullPointerException naming the first id not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalEditOptionBinding implements ViewBinding {

  /**
   * The inflated layout itself. It is cast to LinearLayoutCompat, so changing the layout's top
   * element to another class breaks inflate with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The RecyclerView with id rvOptions. Its adapter and layout manager are not set here, so the
   * caller must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView optionTitle;

  public ItemOptionalEditOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.options = rvOptions;
    this.optionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // rvOptions is checked before tvOptionTitle, so a layout missing both reports rvOptions.
    missingId: {
      id = R.id.rvOptions;
      RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new ItemOptionalEditOptionBinding((LinearLayoutCompat) root, rvOptions,
          tvOptionTitle);
    }
    // Reached on the first failed lookup, with id holding that view's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
