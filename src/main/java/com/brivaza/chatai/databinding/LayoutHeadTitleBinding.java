/*
 * Binds the layout_head_title layout. inflate creates the tree and hands it to bind, which finds
 * three ImageView children by id and stores them with the ConstraintLayout root. bind can also
 * wrap a tree inflated elsewhere, provided its root is a ConstraintLayout and all three ids exist
 * below it; otherwise it throws.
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

public final class LayoutHeadTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteOther;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivVip;

  public LayoutHeadTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inviteIcon, @NonNull ImageView titleIcon, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.ivInviteOther = inviteIcon;
    this.ivTitle = titleIcon;
    this.ivVip = vipIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned rather than the parent.
    // attachToParent then adds it by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivInviteOther, ivTitle, ivVip, and the first null breaks out with
    // id set to that lookup. For example, a missing ivTitle gives a message naming ivTitle even if
    // ivVip is also absent.
    missingId: {
      id = R.id.ivInviteOther;
      ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      return new LayoutHeadTitleBinding((ConstraintLayout) rootView, inviteIcon, titleIcon,
          vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
