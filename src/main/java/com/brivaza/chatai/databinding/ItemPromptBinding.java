/*
 * Inflates the item_prompt layout and exposes its ConstraintLayout root and two TextViews. inflate
 * confirms that ivArrowRight, tvDesc and tvTitle all exist before building the binding, and throws
 * naming the first id it cannot find. The one-argument inflate supplies a null parent and no
 * attach.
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

public final class ItemPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivArrowRight is accepted so the constructor matches the lookup list in inflate. Only the root
   * and the two text views become fields.
   */
  public ItemPromptBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivArrowRight, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the optional addView does the attaching. A true
    // attachToParent requires a non-null parent.
    View rootView = inflater.inflate(R.layout.item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run in order ivArrowRight, tvDesc, tvTitle. A break leaves id set to the one that
    // failed.
    missingId: {
      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of item_prompt.
      return new ItemPromptBinding((ConstraintLayout) rootView, ivArrowRight, tvDesc, tvTitle);
    }
    // Example: if tvDesc is missing, id is R.id.tvDesc when control lands here, so the message
    // ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
