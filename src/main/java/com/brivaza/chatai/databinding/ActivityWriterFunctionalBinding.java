/*
 * Inflates the activity_writer_functional layout and checks that each required view is present,
 * storing most of them in public final fields for the screen's generate, result and action
 * controls. The one-argument inflate forwards to the three-argument form with a null parent. The
 * three-argument form looks up ids in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. getRoot returns the LinearLayoutCompat that tops the layout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.wang.avi.AVLoadingIndicatorView;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriterFunctionalBinding implements ViewBinding {
  /**
   * Layout root as cast in inflate; getRoot returns this same object.
   */
  public final LinearLayoutCompat rootView;

  public final Button btnGenerate;

  public final LinearLayout containerOption;

  public final ConstraintLayout containerResult;

  public final AppCompatImageView ivClear;

  public final AppCompatImageView ivCopy;

  public final AppCompatImageView ivFavorite;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivSound;

  /**
   * Loading indicator from the AVLoadingIndicatorView library; the lookup cast requires the layout
   * to declare that class or a subclass under pbLoading.
   */
  public final AVLoadingIndicatorView pbLoading;

  public final NestedScrollView scrollView;

  public final TextView tvAdd;

  public final TextView tvInfo;

  public final TextView tvResult;

  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order as the lookups in inflate. When the binding is built from
   * there, none of them is null.
   */
  public ActivityWriterFunctionalBinding(LinearLayoutCompat rootView,
      Button btnGenerate, LinearLayout containerOption,
      ConstraintLayout containerResult, AppCompatImageView ivClear,
      AppCompatImageView ivCopy, AppCompatImageView ivFavorite,
      AppCompatImageView ivShare, AppCompatImageView ivSound,
      AVLoadingIndicatorView pbLoading, NestedScrollView scrollView,
      AppCompatImageView topBack, TextView tvAdd, TextView tvAiTips,
      TextView tvInfo, TextView tvResult, TextView tvResultTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.containerOption = containerOption;
    this.containerResult = containerResult;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent and
   * is not attached to anything.
   */
  public static ActivityWriterFunctionalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails on parent.addView, so callers that pass true must
   * also supply parent.
   */
  public static ActivityWriterFunctionalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself instead of
    // parent; attaching happens below only if requested.
    View root = inflater.inflate(R.layout.activity_writer_functional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break from any null check below skips the return and falls through to the throw after the
    // block.
    missingId: {
      id = R.id.btnGenerate;
      Button btnGenerate = (Button) ViewBindings.findChildViewById(root, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.containerOption;
      LinearLayout containerOption = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerOption == null) {
        break missingId;
      }

      id = R.id.containerResult;
      ConstraintLayout containerResult = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSound;
      AppCompatImageView ivSound = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivSound == null) {
        break missingId;
      }

      // findChildViewById searches descendants of root only, so these ids must sit below the root
      // element.
      id = R.id.pbLoading;
      AVLoadingIndicatorView pbLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast requires a NestedScrollView or a subclass of it under the scrollView id.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_back;
      AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAiTips;
      TextView tvAiTips = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAiTips == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast needs a
      // LinearLayoutCompat top element.
      return new ActivityWriterFunctionalBinding((LinearLayoutCompat) root, btnGenerate,
          containerOption, containerResult, ivClear, ivCopy, ivFavorite, ivShare, ivSound, pbLoading,
          scrollView, topBack, tvAdd, tvAiTips, tvInfo, tvResult, tvResultTitle, tvTitle);
    }
    // Because id is reassigned before each lookup, it names the view that failed, e.g. a missing
    // tvTitle gives a message ending in id/tvTitle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
