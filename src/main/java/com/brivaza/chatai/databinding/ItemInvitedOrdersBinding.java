/*
 * Binds item_invited_orders, a CardView item that holds an avatar image inside its own CardView
 * plus five TextViews for the user and the order. inflate inflates the layout, attaches it if
 * asked, and looks up seven ids in order. The first missing id aborts with a NullPointerException
 * naming it. Otherwise the constructor keeps six child views under names without their id
 * prefixes, plus the root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInvitedOrdersBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  /**
   * Holds the view with id ivUserAvatar. The other fields map the same way: orderBonus, orderName,
   * orderTime, status and userName come from the ids that carry a tv prefix.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView orderBonus;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  /**
   * containerAvatar is the avatar's wrapping CardView. It is passed in to keep the lookup order
   * but is not stored.
   */
  public ItemInvitedOrdersBinding(@NonNull CardView rootView,
      @NonNull CardView containerAvatar, @NonNull ImageView ivUserAvatar,
      @NonNull TextView tvOrderBonus, @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = ivUserAvatar;
    this.orderBonus = tvOrderBonus;
    this.orderName = tvOrderName;
    this.orderTime = tvOrderTime;
    this.status = tvStatus;
    this.userName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a CardView, because both the constructor and getRoot type it that way.
    View root = inflater.inflate(R.layout.item_invited_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // containerAvatar is checked before ivUserAvatar, so a layout missing both reports
    // containerAvatar.
    missingId: {
      id = R.id.containerAvatar;
      // This is a CardView nested inside the CardView root. Its cast is separate from the cast of
      // root at construction, and each can fail on its own.
      CardView containerAvatar = (CardView) ViewBindings.findChildViewById(root, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvOrderBonus;
      TextView tvOrderBonus = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOrderBonus == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemInvitedOrdersBinding((CardView) root, containerAvatar, ivUserAvatar,
          tvOrderBonus, tvOrderName, tvOrderTime, tvStatus, tvUserName);
    }
    // Reached on the first null lookup. id still holds that view's id, because every assignment to
    // id precedes its lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
