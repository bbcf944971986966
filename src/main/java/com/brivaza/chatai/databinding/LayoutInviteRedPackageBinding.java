/*
 * Binds the layout_invite_red_package layout through inflate and then bind. bind requires six
 * children (a ConstraintLayout, a ShadowLayout, a Guideline and three TextViews) before calling
 * the constructor. The constructor keeps the ShadowLayout and the copy and code TextViews as
 * public fields alongside the ConstraintLayout root. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInviteRedPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout containerInviteTips;

  @NonNull
  public final TextView copyInviteCode;

  @NonNull
  public final TextView inviteCode;

  /**
   * Every argument is expected non-null, which bind guarantees by checking each lookup before
   * calling this.
   */
  public LayoutInviteRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgRedEnvelope, @NonNull ShadowLayout containerInviteTips,
      @NonNull Guideline glVerticalHalf, @NonNull TextView copyInviteCode,
      @NonNull TextView inviteCode, @NonNull TextView taskReward) {
    this.rootView = rootView;
    this.containerInviteTips = containerInviteTips;
    this.copyInviteCode = copyInviteCode;
    this.inviteCode = inviteCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The tree is attached afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_invite_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteRedPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when any of the six returns null the break
    // leaves id naming that view. The order, bgRedEnvelope through tvTaskReward, decides which one
    // is reported when several are missing.
    missingId: {
      id = R.id.bgRedEnvelope;
      ConstraintLayout bgRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (bgRedEnvelope == null) {
        break missingId;
      }

      id = R.id.containerInviteTips;
      ShadowLayout containerInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteTips == null) {
        break missingId;
      }

      id = R.id.glVerticalHalf;
      Guideline glVerticalHalf = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalHalf == null) {
        break missingId;
      }

      id = R.id.tvCopyInviteCode;
      TextView copyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (copyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tvTaskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails with
      // ClassCastException rather than the NullPointerException below.
      return new LayoutInviteRedPackageBinding((ConstraintLayout) rootView, bgRedEnvelope,
          containerInviteTips, glVerticalHalf, copyInviteCode, inviteCode, taskReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
