/*
 * Inflates the activity_test_adjuest layout and checks that every view it requires is present
 * before handing back a binding object. The static inflate methods are the entry points, and the
 * one-argument form forwards to the three-argument form with no parent. Lookups run in a fixed
 * order inside a labeled block, and the first lookup that returns null jumps out to a single throw
 * naming that view's resource. The layout root must be an AdjustFrameLayout and the included tips
 * layout's root must be a ShadowLayout, or the casts throw ClassCastException.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.chatai.ui.widget.AdjustFrameLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestAdjuestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to AdjustFrameLayout in inflate and returned as is by
   * getRoot.
   */
  public final AdjustFrameLayout root;

  /**
   * inflate calls this only after every lookup has succeeded, so when the binding is built that
   * way no argument is null.
   */
  public ActivityTestAdjuestBinding(AdjustFrameLayout root,
      Barrier barrierRightBtn, AppCompatImageView btnMore,
      ImageView btnSend, LayoutVipGuideTipsBinding containerBuyVipTips,
      ConstraintLayout containerInput, EditText etText,
      Group groupKeyboardInput, MaterialHeader headerRefresh,
      ImageView ivInputFlag, ImageView ivInviteOther,
      AppCompatImageView ivSetting, AppCompatImageView ivSettingRole,
      SmartRefreshLayout refreshLayout, RecyclerView rvGroup,
      AppCompatImageView topBack, TextView tvInputLen, TextView tvName,
      TextView tvSpeech, LinearLayoutCompat viewContainer) {
    this.root = root;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so its layout_*
   * attributes are ignored; the caller attaches the view itself, for example through
   * setContentView.
   */
  public static ActivityTestAdjuestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  public static ActivityTestAdjuestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type without adding the view. Attaching in a separate step keeps the returned view
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_test_adjuest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed check breaks out of this block instead of returning, so all failures share the
    // one throw below and only a complete set of views reaches the return.
    missingId: {
      id = R.id.barrierRightBtn;
      // findChildViewById searches the children of root and their descendants but not root itself,
      // so an id placed on the root element would not match here.
      Barrier barrierRightBtn = (Barrier) ViewBindings.findChildViewById(root, id);
      if (barrierRightBtn == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(root, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.containerBuyVipTips;
      View containerBuyVipTips = ViewBindings.findChildViewById(root, id);
      if (containerBuyVipTips == null) {
        break missingId;
      }
      // The view found under containerBuyVipTips is the root of an included layout and must be a
      // ShadowLayout, otherwise this cast throws ClassCastException rather than the missing-view
      // error.
      LayoutVipGuideTipsBinding binding_containerBuyVipTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) containerBuyVipTips);

      id = R.id.containerInput;
      ConstraintLayout containerInput = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = (EditText) ViewBindings.findChildViewById(root, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.groupKeyboardInput;
      Group groupKeyboardInput = (Group) ViewBindings.findChildViewById(root, id);
      if (groupKeyboardInput == null) {
        break missingId;
      }

      id = R.id.header_refresh;
      MaterialHeader headerRefresh = (MaterialHeader) ViewBindings.findChildViewById(root, id);
      if (headerRefresh == null) {
        break missingId;
      }

      id = R.id.ivInputFlag;
      ImageView ivInputFlag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivInputFlag == null) {
        break missingId;
      }

      id = R.id.ivInviteOther;
      ImageView ivInviteOther = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivInviteOther == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSettingRole;
      AppCompatImageView ivSettingRole = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivSettingRole == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.top_back;
      AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvInputLen;
      TextView tvInputLen = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInputLen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpeech;
      TextView tvSpeech = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSpeech == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayoutCompat viewContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root cast requires the layout's
      // top element to be an AdjustFrameLayout.
      return new ActivityTestAdjuestBinding((AdjustFrameLayout) root, barrierRightBtn, btnMore, btnSend,
          binding_containerBuyVipTips, containerInput, etText, groupKeyboardInput, headerRefresh,
          ivInputFlag, ivInviteOther, ivSetting, ivSettingRole, refreshLayout, rvGroup, topBack,
          tvInputLen, tvName, tvSpeech, viewContainer);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing tvName
    // produces a message ending in id/tvName. Because lookups stop at the first null, only the
    // earliest missing view in this order is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
