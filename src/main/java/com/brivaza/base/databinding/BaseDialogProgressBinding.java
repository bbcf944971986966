/*
 * Inflates the base_dialog_progress layout, verifies seven child views under a ConstraintLayout
 * root, and keeps five of them. The five are two progress indicators, a ProgressBar and a
 * LatticeProgress, a title, and two text views for progress. Both inflate methods lead to the same
 * lookup sequence, which either constructs the binding or throws for the first missing id.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivaza.base.ui.widgets.LatticeProgress;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progress1;

  public final LatticeProgress progress2;

  public final TextView tvDialogTitle;

  public final TextView tvLatticeProgress;

  public final TextView tvProgress;

  /**
   * pbContainer and tvMsg are required by inflate but not assigned to any field; the other five
   * views and the root are kept.
   */
  public BaseDialogProgressBinding(ConstraintLayout rootView,
      FrameLayout pbContainer, ProgressBar progress1,
      LatticeProgress progress2, TextView tvDialogTitle,
      TextView tvLatticeProgress, TextView tvMsg, TextView tvProgress) {
    this.rootView = rootView;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLatticeProgress = tvLatticeProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static BaseDialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseDialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView, and only when
    // the flag is true; a null parent at that point throws.
    View root = inflater.inflate(R.layout.base_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run pb_container, progress_1, progress_2, tvDialogTitle, tvLatticeProgress, tv_msg,
    // tvProgress. Because id is overwritten before each search, a break leaves it naming the first
    // absent view in that order.
    missingId: {
      id = R.id.pb_container;
      FrameLayout pbContainer = ViewBindings.findChildViewById(root, R.id.pb_container);
      if (pbContainer == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ProgressBar progress1 = ViewBindings.findChildViewById(root, R.id.progress_1);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      // findChildViewById is generic, so the result is typed as LatticeProgress by assignment; a
      // view of another class under this id would fail with a ClassCastException here.
      LatticeProgress progress2 = ViewBindings.findChildViewById(root, R.id.progress_2);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(root, R.id.tvDialogTitle);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvLatticeProgress;
      TextView tvLatticeProgress = ViewBindings.findChildViewById(root, R.id.tvLatticeProgress);
      if (tvLatticeProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(root, R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(root, R.id.tvProgress);
      if (tvProgress == null) {
        break missingId;
      }

      // Every view is present; the root cast requires a ConstraintLayout at the top of the layout.
      return new BaseDialogProgressBinding((ConstraintLayout) root, pbContainer, progress1,
          progress2, tvDialogTitle, tvLatticeProgress, tvMsg, tvProgress);
    }
    // Builds the error text from the resource name of whichever id stopped the lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
