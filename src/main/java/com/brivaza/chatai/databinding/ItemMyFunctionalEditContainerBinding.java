/*
 * Binds item_my_functional_edit_container, a ConstraintLayout with a FrameLayout slot and an
 * ImageView, and exposes both. inflate inflates the layout, attaches it if asked, and looks up the
 * two children in order. It builds the binding only when both exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyFunctionalEditContainerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Filled from the view with id ivOpr, which must be an ImageView for the cast in inflate to
   * pass.
   */
  @NonNull
  public final ImageView operation;

  public ItemMyFunctionalEditContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView operation) {
    this.rootView = rootView;
    this.container = container;
    this.operation = operation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFunctionalEditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFunctionalEditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_functional_edit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The FrameLayout is looked up first, so if both children are absent the error names
      // container and not ivOpr.
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivOpr;
      ImageView operation = (ImageView) ViewBindings.findChildViewById(root, id);
      if (operation == null) {
        break missingId;
      }

      return new ItemMyFunctionalEditContainerBinding((ConstraintLayout) root, container,
          operation);
    }
    // Only reached after a null lookup. id holds either R.id.container or R.id.ivOpr.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
