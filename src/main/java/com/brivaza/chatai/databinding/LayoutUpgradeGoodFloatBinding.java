/*
 * Binds layout_upgrade_good_float. inflate builds the tree and requires a Guideline plus the
 * tvCounter and tvGoodName text views beneath the ConstraintLayout root. It returns a binding that
 * exposes the two text views. Without all three children it throws a NullPointerException carrying
 * the resource name of the first id not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUpgradeGoodFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView goodName;

  public LayoutUpgradeGoodFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontal50, @NonNull TextView counter, @NonNull TextView goodName) {
    this.rootView = rootView;
    this.counter = counter;
    this.goodName = goodName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeGoodFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeGoodFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_upgrade_good_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The Guideline is checked first, so a layout lacking both it and tvCounter reports
      // gl_horizontal_50.
      id = R.id.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(root, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView counter = ViewBindings.findChildViewById(root, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView goodName = ViewBindings.findChildViewById(root, id);
      if (goodName == null) {
        break missingId;
      }

      return new LayoutUpgradeGoodFloatBinding((ConstraintLayout) root, glHorizontal50, counter,
          goodName);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
