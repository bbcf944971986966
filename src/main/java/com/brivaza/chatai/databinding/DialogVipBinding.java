/*
 * Inflates the VIP dialog, rooted in a ConstraintLayout, and binds the buy button, close icon,
 * title text and the rvVipPrivilege RecyclerView. inflate checks six child ids in order, including
 * a ShadowLayout with id content and an ImageView with id ivVip. It throws a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btnBuyVip;

  public final ImageView ivClose;

  /**
   * Bound only as a view. No adapter or layout manager is set here, so code using this binding has
   * to supply them before any items appear.
   */
  public final RecyclerView rvVipPrivilege;

  public final TextView tvTitle;

  public DialogVipBinding(ConstraintLayout rootView, TextView btnBuyVip, ShadowLayout content,
      ImageView ivClose, ImageView ivVip, RecyclerView rvVipPrivilege, TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.ivClose = ivClose;
    this.rvVipPrivilege = rvVipPrivilege;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container and stays
   * detached.
   */
  public static DialogVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If content is missing, the sequence stops before ivClose, so the message names content even
    // if ivClose is absent too.
    missingId: {
      id = R.id.btnBuyVip;
      TextView btnBuyVip = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.content;
      ShadowLayout content = (ShadowLayout) ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rvVipPrivilege;
      RecyclerView rvVipPrivilege = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvVipPrivilege == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast; both content and ivVip have
      // been found by this point.
      return new DialogVipBinding((ConstraintLayout) root, btnBuyVip, content, ivClose, ivVip,
          rvVipPrivilege, tvTitle);
    }
    // id holds the last value assigned before the break, which is the first view in the order
    // whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
