/*
 * Binds the item_function_bar_message layout, a ConstraintLayout that holds an arrow image and a
 * TextView, and exposes the TextView as tvFunctionInfo. Here the lookups live in bind rather than
 * in inflate. inflate inflates the layout, attaches it if asked, and hands the root to bind. bind
 * can also wrap a view that was inflated elsewhere, as long as it has both children.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFunctionBarMessageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFunctionInfo;

  public ItemFunctionBarMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull TextView tvFunctionInfo) {
    this.rootView = rootView;
    this.tvFunctionInfo = tvFunctionInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_bar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already be an inflated item_function_bar_message tree with a ConstraintLayout at
   * its top, or the cast at construction throws. ivArrowRight has to be present even though only
   * tvFunctionInfo is kept as a field.
   */
  @NonNull
  public static ItemFunctionBarMessageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvFunctionInfo;
      TextView tvFunctionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionInfo == null) {
        break missingId;
      }

      return new ItemFunctionBarMessageBinding((ConstraintLayout) rootView, ivArrowRight,
          tvFunctionInfo);
    }
    // Reached when either lookup fails. ivArrowRight is checked first, so when both children are
    // absent the message names ivArrowRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
