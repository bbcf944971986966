/*
 * Inflates the empty layout and wraps its ConstraintLayout root with no child lookups, so inflate
 * only fails on a null or wrongly typed root.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public EmptyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching is manual and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child views to check, the only guard is on the root itself, and a null root fails
    // with the message rootView.
    Objects.requireNonNull(root, "rootView");
    return new EmptyBinding((ConstraintLayout) root);
  }
}
