/*
 * Wraps the inflated item_favorite layout, whose top element is a ConstraintLayout, in a
 * ViewBinding that exposes eight of its child views as final fields. The one-argument inflate
 * passes a null parent to the three-argument inflate. That method inflates the layout, adds it to
 * the parent if asked, and then looks up thirteen child ids in a fixed order. The constructor runs
 * only when every lookup succeeds. The first id that is not found is turned into its resource name
 * and thrown inside a NullPointerException, so an instance built by inflate never holds a null
 * view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteBinding implements ViewBinding {

  /**
   * The inflated layout itself, returned by getRoot. inflate casts it to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or inflate throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCopyReq;

  @NonNull
  public final AppCompatImageView ivCopyResp;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivResp;

  @NonNull
  public final TextView tvReq;

  @NonNull
  public final TextView tvResp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order of the lookups in inflate. Many of them share the type TextView or
   * AppCompatImageView, so swapping two still compiles. The order here and the argument order in
   * the call in inflate must be changed together.
   */
  public ItemFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierResp, @NonNull View dividerReq, @NonNull View dividerTitle,
      @NonNull AppCompatImageView ivCopyReq, @NonNull AppCompatImageView ivCopyResp,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivResp, @NonNull TextView tvMore,
      @NonNull TextView tvReq, @NonNull TextView tvResp, @NonNull TextView tvRespTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopyReq = ivCopyReq;
    this.ivCopyResp = ivCopyResp;
    this.ivDelete = ivDelete;
    this.ivResp = ivResp;
    this.tvReq = tvReq;
    this.tvResp = tvResp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the width
    // and height attributes on the layout's top element are not applied until the view is added
    // somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for root
    // from parent, while the next step decides separately whether to attach. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so only one missing id is ever reported. For example, if
    // both tvMore and tvTitle were absent, the message would name tvMore. Because attaching
    // happens above, a failure here leaves root already added to parent when attachToParent is
    // true.
    missingId: {
      id = R.id.barrierResp;
      Barrier barrierResp = (Barrier) ViewBindings.findChildViewById(root, id);
      if (barrierResp == null) {
        break missingId;
      }

      id = R.id.dividerReq;
      View dividerReq = ViewBindings.findChildViewById(root, id);
      if (dividerReq == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(root, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.ivCopyReq;
      AppCompatImageView ivCopyReq = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivCopyReq == null) {
        break missingId;
      }

      id = R.id.ivCopyResp;
      AppCompatImageView ivCopyResp = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivCopyResp == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivResp;
      ImageView ivResp = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivResp == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvReq;
      TextView tvReq = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvReq == null) {
        break missingId;
      }

      id = R.id.tvResp;
      TextView tvResp = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvResp == null) {
        break missingId;
      }

      id = R.id.tvRespTitle;
      TextView tvRespTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRespTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a non-null view.
      return new ItemFavoriteBinding((ConstraintLayout) root, barrierResp, dividerReq,
          dividerTitle, ivCopyReq, ivCopyResp, ivDelete, ivResp, tvMore, tvReq, tvResp, tvRespTitle,
          tvTime, tvTitle);
    }
    // getResourceName returns the package-qualified name, so a missing tvTime gives a message
    // ending in ":id/tvTime".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
