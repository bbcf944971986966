/*
 * Builds a typed view holder for the item_user_info_prop layout: a ConstraintLayout root, an
 * image, two TextViews and a plain View. The inflate methods only inflate, optionally attach, and
 * then delegate to bind. bind does every lookup and can also be called directly on a view tree
 * that was already inflated from this layout. Each path returns a binding only when all five
 * children, including the gl_25 guideline, are found, and otherwise throws naming the missing id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserInfoPropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivImageValue;

  @NonNull
  public final TextView tvPropKey;

  @NonNull
  public final TextView tvPropValue;

  @NonNull
  public final View vLine;

  public ItemUserInfoPropBinding(@NonNull ConstraintLayout root, @NonNull Guideline gl25,
      @NonNull AppCompatImageView ivImageValue, @NonNull TextView tvPropKey,
      @NonNull TextView tvPropValue, @NonNull View vLine) {
    this.root = root;
    this.ivImageValue = ivImageValue;
    this.tvPropKey = tvPropKey;
    this.tvPropValue = tvPropValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserInfoPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself, which is what bind expects as
    // its argument.
    View root = inflater.inflate(R.layout.item_user_info_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Splitting inflation from lookup lets bind serve both fresh inflation here and views that
    // callers inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoPropBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first id that was not found.
    missingId: {
      id = R.id.gl_25;
      Guideline gl25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl25 == null) {
        break missingId;
      }

      id = R.id.iv_image_value;
      AppCompatImageView ivImageValue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageValue == null) {
        break missingId;
      }

      id = R.id.tv_prop_key;
      TextView tvPropKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPropKey == null) {
        break missingId;
      }

      id = R.id.tv_prop_value;
      TextView tvPropValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPropValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line is kept as a plain View, so no cast happens and any view class with this id is
      // accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new ItemUserInfoPropBinding((ConstraintLayout) rootView, gl25, ivImageValue, tvPropKey,
          tvPropValue, vLine);
    }
    // Example: binding a tree without tv_prop_value stops after tv_prop_key succeeds, and the
    // message ends in id/tv_prop_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
