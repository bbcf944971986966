/*
 * Inflates the empty layout, whose root must be a ConstraintLayout, and wraps it in a binding that
 * exposes only that root. There are no child lookups, so inflate never fails because of a missing
 * view id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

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
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The message names rootView rather than a resource id, since no child id is involved here.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
    return new EmptyBinding((ConstraintLayout) root);
  }
}
