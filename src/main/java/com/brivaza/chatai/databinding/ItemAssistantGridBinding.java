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

/** Binding for {@code item_assistant_grid}, rooted in a ConstraintLayout. */
public final class ItemAssistantGridBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Fields are final and set once by the constructor; each is non-null when built through inflate.
   */
  public final ImageView ivIconBackground;

  public final TextView tvInfo;

  public final TextView tvTitle;

  public ItemAssistantGridBinding(ConstraintLayout root, ImageView ivIconBackground,
      TextView tvInfo, TextView tvTitle) {
    this.root = root;
    this.ivIconBackground = ivIconBackground;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_assistant_grid} layout and inflates the root view. */
  public static ItemAssistantGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_assistant_grid} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemAssistantGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // The root is always inflated detached, with parent only supplying LayoutParams, so attaching
    // happens once through addView below.
    View root = inflater.inflate(R.layout.item_assistant_grid, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument overload passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.ivIconBackground;
    ImageView ivIconBackground = (ImageView) ViewBindings.findChildViewById(root, id);
    if (ivIconBackground != null) {
      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInfo != null) {
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvTitle != null) {
          return new ItemAssistantGridBinding((ConstraintLayout) root, ivIconBackground, tvInfo,
              tvTitle);
        }
      }
    }
    // Reached when any required view is absent; id names the first one missing, because later
    // lookups never run.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
