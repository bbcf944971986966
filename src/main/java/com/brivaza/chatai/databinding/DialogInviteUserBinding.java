/*
 * Inflates the invite-user dialog layout and wraps its root in a ViewBinding that exposes the root
 * ConstraintLayout, the invite button and the close icon. Callers use one of the two static
 * inflate methods. The three-argument inflate looks up seven child views in a fixed order. It then
 * either builds the binding or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInviteUserBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the layout's root element, so that element must stay
   * a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ShadowLayout btnInvite;

  public final AppCompatImageView ivClose;

  public DialogInviteUserBinding(ConstraintLayout rootView, ConstraintLayout bgRedEnvelope,
      ShadowLayout btnInvite, Guideline glVerticalHalf, AppCompatImageView ivClose,
      TextView tvSubTitle, TextView tvTaskReward, TextView tvTaskTips) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.ivClose = ivClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root, and the root is never
   * attached.
   */
  public static DialogInviteUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInviteUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while attaching stays with the explicit addView below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. Because
    // the order is fixed, a layout lacking both ivClose and tvTaskTips reports ivClose. All seven
    // ids are required, including those this binding does not store.
    missingId: {
      id = R.id.bgRedEnvelope;
      ConstraintLayout bgRedEnvelope = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (bgRedEnvelope == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      ShadowLayout btnInvite = (ShadowLayout) ViewBindings.findChildViewById(root, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.glVerticalHalf;
      Guideline glVerticalHalf = (Guideline) ViewBindings.findChildViewById(root, id);
      if (glVerticalHalf == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskReward;
      TextView tvTaskReward = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.tvTaskTips;
      TextView tvTaskTips = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null; a root of another type throws
      // ClassCastException here.
      return new DialogInviteUserBinding((ConstraintLayout) root, bgRedEnvelope, btnInvite,
          glVerticalHalf, ivClose, tvSubTitle, tvTaskReward, tvTaskTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/tvSubTitle when that is the first absent view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
