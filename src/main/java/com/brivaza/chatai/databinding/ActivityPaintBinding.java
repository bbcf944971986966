/*
 * Inflates the activity_paint layout and holds its children as fields, so callers reach views
 * through one object instead of repeated id lookups. Either inflate overload builds the view tree,
 * optionally adds it to a parent, and then calls bind. bind looks up each required child by id in
 * a fixed order and throws on the first one it cannot find, so a binding is returned only when
 * every lookup succeeds. The included tips layout is exposed as its own binding object, and
 * getRoot returns the top FrameLayout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so one instance always refers to the same
 * inflated tree.
 */
public final class ActivityPaintBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView btnSend;

  /**
   * This holds a binding object for the included tips layout, not a view; its root is the
   * ShadowLayout that bind found under containerBuyVipTips.
   */
  public final LayoutVipGuideTipsBinding containerBuyVipTips;

  public final EditText etText;

  public final AppCompatImageView ivClearHistory;

  public final ImageView ivInviteOther;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvGroup;

  public final TextView tvInputLen;

  public final TextView tvName;

  public final LinearLayoutCompat viewContainer;

  /**
   * The constructor performs no lookups or null checks, so views passed to it directly are stored
   * as given; bind is the path that checks every view first.
   */
  public ActivityPaintBinding(FrameLayout rootView, ImageView btnSend,
      LayoutVipGuideTipsBinding containerBuyVipTips,
      ConstraintLayout containerInput, EditText etText,
      MaterialHeader headerRefresh, AppCompatImageView ivClearHistory,
      ImageView ivInviteOther, SmartRefreshLayout refreshLayout,
      RecyclerView rvGroup, AppCompatImageView topBack,
      TextView tvInputLen, TextView tvName,
      LinearLayoutCompat viewContainer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.containerBuyVipTips = containerBuyVipTips;
    this.etText = etText;
    this.ivClearHistory = ivClearHistory;
    this.ivInviteOther = ivInviteOther;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
    this.tvInputLen = tvInputLen;
    this.tvName = tvName;
    this.viewContainer = viewContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityPaintBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPaintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while false keeps
    // the inflater from attaching the view; attaching happens only below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  private static ActivityPaintBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it; only the
    // return at the end of the block avoids that path.
    missingId: {
      id = R.id.btnSend;
      // The cast comes before the null check; null passes a cast, but a view of some other type
      // throws ClassCastException here rather than the missing-view error below.
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.containerBuyVipTips;
      View containerBuyVipTips = ViewBindings.findChildViewById(rootView, id);
      if (containerBuyVipTips == null) {
        break missingId;
      }
      // The found view is wrapped directly in its binding, so the included layout's root must be a
      // ShadowLayout or this cast fails.
      LayoutVipGuideTipsBinding binding_containerBuyVipTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) containerBuyVipTips);

      id = R.id.containerInput;
      ConstraintLayout containerInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.header_refresh;
      MaterialHeader headerRefresh = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
      if (headerRefresh == null) {
        break missingId;
      }

      id = R.id.ivClearHistory;
      AppCompatImageView ivClearHistory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.ivInviteOther;
      ImageView ivInviteOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteOther == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.top_back;
      AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvInputLen;
      TextView tvInputLen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputLen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayoutCompat viewContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new ActivityPaintBinding((FrameLayout) rootView, btnSend, binding_containerBuyVipTips,
          containerInput, etText, headerRefresh, ivClearHistory, ivInviteOther, refreshLayout,
          rvGroup, topBack, tvInputLen, tvName, viewContainer);
    }
    // For example, if etText is absent, lookups stop there with id still equal to R.id.etText, so
    // the message names the etText entry and reports none of the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
