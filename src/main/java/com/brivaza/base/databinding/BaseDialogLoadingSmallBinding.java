/*
 * Inflates the base_dialog_loading_small layout, requires a ProgressBar with id pg under its
 * FrameLayout root, and exposes only the root.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogLoadingSmallBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * pg is accepted but not stored, so the binding offers no direct field for it.
   */
  public BaseDialogLoadingSmallBinding(FrameLayout rootView,
      ProgressBar pg) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseDialogLoadingSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseDialogLoadingSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.base_dialog_loading_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.pg;
      ProgressBar pg = ViewBindings.findChildViewById(root, R.id.pg);
      if (pg == null) {
        break missingId;
      }

      // Reached only when pg was found; the root must be a FrameLayout for the cast to succeed.
      return new BaseDialogLoadingSmallBinding((FrameLayout) root, pg);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
