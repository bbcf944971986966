/*
 * Wraps layout_vip_guide_tips, whose root is a ShadowLayout with no child views the binding needs.
 * inflate creates the tree, and bind only checks for null and casts the root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVipGuideTipsBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public LayoutVipGuideTipsBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_guide_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipGuideTipsBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null and produce a binding around nothing; instead
    // a NullPointerException with the message rootView is thrown. A root that is not a
    // ShadowLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVipGuideTipsBinding((ShadowLayout) rootView);
  }
}
