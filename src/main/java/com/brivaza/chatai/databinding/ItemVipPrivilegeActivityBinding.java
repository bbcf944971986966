/*
 * Inflates the item_vip_privilege_activity layout and exposes its ConstraintLayout root, an
 * ImageView and two TextViews. The three-argument inflate inflates the layout, attaches it only
 * when asked, then looks up ivIcon, tvDesc and tvTitle in that order. It returns a binding only if
 * all three exist, and otherwise throws naming the first absent id. The one-argument form passes
 * no parent and no attach.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPrivilegeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor keeps every view it receives, and does not check them. The inflate path is
   * what guarantees the views belong to one item tree.
   */
  public ItemVipPrivilegeActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipPrivilegeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. Attaching happens below, and only
    // when attachToParent is true, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_vip_privilege_activity, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is overwritten before each lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The cast requires item_vip_privilege_activity to have a ConstraintLayout at its top.
      return new ItemVipPrivilegeActivityBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
          tvTitle);
    }
    // Example: with ivIcon missing, the first lookup breaks, later ones never run, and the message
    // ends in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
