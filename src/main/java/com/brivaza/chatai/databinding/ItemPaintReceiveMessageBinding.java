/*
 * Inflates the item_paint_receive_message layout and checks that thirteen child views exist: a
 * message container, a guideline, an action row, six image buttons, a result image, a loading
 * indicator from the com.wang.avi library and two text views. The three-argument inflate looks
 * them up in a fixed order and passes all thirteen to the constructor. The constructor keeps the
 * root and ten of them as fields. Missing any one of the thirteen makes inflation throw before a
 * binding exists. The one-argument inflate just supplies a null parent and no attach.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.wang.avi.AVLoadingIndicatorView;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaintReceiveMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat groupOpr;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AVLoadingIndicatorView pbLoading;

  @NonNull
  public final TextView tvMessage;

  /**
   * The argument order matches the lookup order in inflate. Adding or reordering a child means
   * changing both the parameter list and the call at the end of inflate together.
   */
  public ItemPaintReceiveMessageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerMsg, @NonNull Guideline gl15,
      @NonNull LinearLayoutCompat groupOpr, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivReport,
      @NonNull ImageView ivResult, @NonNull AppCompatImageView ivShare,
      @NonNull AVLoadingIndicatorView pbLoading, @NonNull TextView tvAiTips,
      @NonNull TextView tvMessage) {
    this.root = root;
    this.groupOpr = groupOpr;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivFavorite = ivFavorite;
    this.ivRefresh = ivRefresh;
    this.ivReport = ivReport;
    this.ivResult = ivResult;
    this.ivShare = ivShare;
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaintReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root, not the parent. The optional
    // addView below then attaches that same root, and a true flag needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_paint_receive_message, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each of the thirteen steps assigns id, searches below rootView and breaks out when nothing
    // is found. Because id always holds the current step's id, the error path can name the exact
    // missing view.
    missingId: {
      id = R.id.containerMsg;
      // The cast is unchecked until run time. A view with this id but a different class throws
      // ClassCastException here instead of reaching the missing-id branch.
      ConstraintLayout containerMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMsg == null) {
        break missingId;
      }

      // A Guideline is looked up like any other child. A layout that drops gl_15 fails inflation
      // just as one missing a visible view would.
      id = R.id.gl_15;
      Guideline gl15 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl15 == null) {
        break missingId;
      }

      id = R.id.groupOpr;
      LinearLayoutCompat groupOpr = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (groupOpr == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivReport;
      AppCompatImageView ivReport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // The loading indicator is a library view class. Its id must resolve to that exact type, or
      // the cast throws.
      AVLoadingIndicatorView pbLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvAiTips;
      TextView tvAiTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiTips == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A different
      // top-level type in the layout surfaces here.
      return new ItemPaintReceiveMessageBinding((ConstraintLayout) rootView, containerMsg, gl15,
          groupOpr, ivAvatar, ivDelete, ivFavorite, ivRefresh, ivReport, ivResult, ivShare,
          pbLoading, tvAiTips, tvMessage);
    }
    // Example: with ivReport absent, the lookups from containerMsg through ivRefresh succeed, id
    // equals R.id.ivReport, and the thrown message ends in id/ivReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
