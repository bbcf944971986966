package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for {@code item_assistant_text_grid}, rooted in a ConstraintLayout. */
public final class ItemAssistantTextGridBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivIcon;

  public final TextView tvInfo;

  public final TextView tvTitle;

  public ItemAssistantTextGridBinding(ConstraintLayout root, ImageView ivIcon, TextView tvInfo,
      TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_assistant_text_grid} layout and inflates the root view. */
  public static ItemAssistantTextGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_assistant_text_grid} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemAssistantTextGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // Detached inflation; parent, when given, only supplies LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.item_assistant_text_grid, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.ivIcon;
    // ivIcon is looked up here, not ivIconBackground as in the other assistant grid item.
    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
    if (ivIcon != null) {
      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInfo != null) {
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvTitle != null) {
          return new ItemAssistantTextGridBinding((ConstraintLayout) root, ivIcon, tvInfo, tvTitle);
        }
      }
    }
    // Naming the missing view by resource name turns a bare null into an actionable layout
    // mismatch.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
