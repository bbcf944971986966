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

/** Root container {@code item_assistant_list} (ConstraintLayout) for assistant list row. */
public final class ItemAssistantListBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Only root is kept; the three looked-up views are checked for presence by inflate, then
   * dropped.
   */
  public ItemAssistantListBinding(ConstraintLayout root, ImageView ivIconBackground,
      TextView tvInfo, TextView tvTitle) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_assistant_list} layout and inflates the root view. */
  public static ItemAssistantListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_assistant_list} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemAssistantListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // Inflated detached so LayoutParams come from parent without attaching it twice.
    View root = inflater.inflate(R.layout.item_assistant_list, parent, false);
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
          return new ItemAssistantListBinding((ConstraintLayout) root, ivIconBackground, tvInfo,
              tvTitle);
        }
      }
    }
    // id is the first lookup that returned null; its resource name goes into the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
