/*
 * Inflates layout_vip_privilege and checks that four ImageView children (ivCustomer, ivDelay,
 * ivExclusive and ivTimes) exist below its ConstraintLayout root before building the binding. The
 * binding's only field is the root. A missing child throws a NullPointerException naming its id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivDelay, @NonNull ImageView ivExclusive,
      @NonNull ImageView ivTimes) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. attachToParent triggers a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The four lookups run in declaration order, and the first to return null breaks out with id
    // left on it. For example, a missing ivExclusive gives a message with its resource name even
    // if ivTimes is missing too.
    missingId: {
      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(root, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivDelay;
      ImageView ivDelay = ViewBindings.findChildViewById(root, id);
      if (ivDelay == null) {
        break missingId;
      }

      id = R.id.ivExclusive;
      ImageView ivExclusive = ViewBindings.findChildViewById(root, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.ivTimes;
      ImageView ivTimes = ViewBindings.findChildViewById(root, id);
      if (ivTimes == null) {
        break missingId;
      }

      return new LayoutVipPrivilegeBinding((ConstraintLayout) root, ivCustomer, ivDelay,
          ivExclusive, ivTimes);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
