/*
 * Inflates the activity_user_info layout, checks that its required child views exist, and exposes
 * the logout, info container and delete-user views as fields. A failed lookup throws a
 * NullPointerException that names the resource.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView btnLogout;

  public final LinearLayout llInfoContainer;

  public final TextView tvDeleteUser;

  /**
   * inflate passes in the views it has already confirmed are present.
   */
  public ActivityUserInfoBinding(LinearLayout rootView, TextView btnLogout,
      LinearLayout llInfoContainer, AppCompatImageView topBack,
      TextView tvDeleteUser) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llInfoContainer = llInfoContainer;
    this.tvDeleteUser = tvDeleteUser;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so the layout root
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The lookups use snake_case R.id constants, so renaming a Java field does not change which
      // view is bound.
      id = R.id.btn_logout;
      TextView btnLogout = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.top_back;
      AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tv_delete_user;
      TextView tvDeleteUser = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDeleteUser == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) root, btnLogout, llInfoContainer, topBack,
          tvDeleteUser);
    }
    // The message carries the full resource name of the first id, in lookup order, that had no
    // matching view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
