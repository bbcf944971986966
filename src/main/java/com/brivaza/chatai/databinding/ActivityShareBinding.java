/*
 * Inflates the activity_share layout and binds the many children it uses to show a request, its
 * text or image result, a QR code and the save and share controls. inflate builds the view tree
 * without letting the inflater attach it, adds it to a parent only on request, and passes it to
 * bind. bind performs eighteen id lookups in a fixed order and throws on the first one that
 * returns null, so a binding exists only when every required child is present. getRoot returns the
 * LinearLayout root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once, so an instance always refers to the views of a single
 * inflated tree.
 */
public final class ActivityShareBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * btnSave and btnShare are TextViews here, so the layout must declare them as TextView or a
   * subclass, or the casts in bind fail.
   */
  public final TextView btnSave;

  public final TextView btnShare;

  public final ConstraintLayout containerOpr;

  public final ConstraintLayout containerQrCode;

  /**
   * containerShare is the NestedScrollView that bind finds under its id; being a field, it stays
   * reachable for as long as the binding is.
   */
  public final NestedScrollView containerShare;

  public final ImageView ivAppIcon;

  public final ImageView ivQrCode;

  public final ImageView ivResult;

  public final TextView tvAiTips;

  public final TextView tvFunctionalName;

  public final TextView tvFunctionalType;

  public final TextView tvReqContent;

  public final TextView tvRespTitle;

  public final TextView tvResult;

  public final TextView tvTestAi;

  /**
   * The constructor takes every view bind locates and performs no lookups or null checks; views
   * passed in directly are stored as given.
   */
  public ActivityShareBinding(LinearLayout rootView, TextView btnSave,
      TextView btnShare, ConstraintLayout containerOpr,
      ConstraintLayout containerQrCode, NestedScrollView containerShare,
      ImageView ivAppIcon, ImageView ivQrCode, ImageView ivResult,
      ImageView ivRobot, ImageView topBack, TextView tvAiTips,
      TextView tvFunctionalName, TextView tvFunctionalType,
      TextView tvGuide, TextView tvReqContent, TextView tvRespTitle,
      TextView tvResult, TextView tvTestAi) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.containerOpr = containerOpr;
    this.containerQrCode = containerQrCode;
    this.containerShare = containerShare;
    this.ivAppIcon = ivAppIcon;
    this.ivQrCode = ivQrCode;
    this.ivResult = ivResult;
    this.tvAiTips = tvAiTips;
    this.tvFunctionalName = tvFunctionalName;
    this.tvFunctionalType = tvFunctionalType;
    this.tvReqContent = tvReqContent;
    this.tvRespTitle = tvRespTitle;
    this.tvResult = tvResult;
    this.tvTestAi = tvTestAi;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no layout params from a container and is not attached.
   */
  public static ActivityShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static ActivityShareBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first, then breaks out of this labeled block if the view is missing;
    // only the return at the end of the block skips the error path.
    missingId: {
      id = R.id.btnSave;
      // The cast comes before the null check: null passes it, but a view of another type throws
      // ClassCastException here.
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.containerOpr;
      // These lookups search the descendants of rootView, so the ids must sit inside this inflated
      // tree, not elsewhere on screen.
      ConstraintLayout containerOpr = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerOpr == null) {
        break missingId;
      }

      id = R.id.containerQrCode;
      ConstraintLayout containerQrCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerQrCode == null) {
        break missingId;
      }

      id = R.id.containerShare;
      NestedScrollView containerShare = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvAiTips;
      TextView tvAiTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiTips == null) {
        break missingId;
      }

      id = R.id.tvFunctionalName;
      TextView tvFunctionalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionalName == null) {
        break missingId;
      }

      id = R.id.tvFunctionalType;
      TextView tvFunctionalType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionalType == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvReqContent;
      TextView tvReqContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReqContent == null) {
        break missingId;
      }

      id = R.id.tvRespTitle;
      TextView tvRespTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRespTitle == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTestAi;
      TextView tvTestAi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestAi == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityShareBinding((LinearLayout) rootView, btnSave, btnShare, containerOpr,
          containerQrCode, containerShare, ivAppIcon, ivQrCode, ivResult, ivRobot, topBack,
          tvAiTips, tvFunctionalName, tvFunctionalType, tvGuide, tvReqContent, tvRespTitle,
          tvResult, tvTestAi);
    }
    // For example, if ivQrCode is missing, id still holds R.id.ivQrCode, so the message names that
    // entry and the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
