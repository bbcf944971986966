/*
 * Inflates the upgrade goods dialog, rooted in a LinearLayoutCompat, and binds the buy button and
 * close icon. It also binds the hour, minute and second counter texts and the tvGoodName, tvPrice
 * and tvVipAgreement texts. The three-argument inflate looks up eight child ids in order. It
 * treats the root itself as the container argument, so container can never be the view reported as
 * missing.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeGoodsBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TextView btnBuyVip;

  public final ImageView ivClose;

  /**
   * tvCounterHour, tvCounterMinute and tvCounterSecond are three separate views, each looked up
   * under its own id and each required by inflate.
   */
  public final TextView tvCounterHour;

  public final TextView tvCounterMinute;

  public final TextView tvCounterSecond;

  public final TextView tvGoodName;

  public final TextView tvPrice;

  public final TextView tvVipAgreement;

  public DialogUpgradeGoodsBinding(LinearLayoutCompat rootView, TextView btnBuyVip,
      LinearLayoutCompat container, ImageView ivClose, TextView tvCounterHour,
      TextView tvCounterMinute, TextView tvCounterSecond, TextView tvGoodName, TextView tvPrice,
      TextView tvVipAgreement) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.ivClose = ivClose;
    this.tvCounterHour = tvCounterHour;
    this.tvCounterMinute = tvCounterMinute;
    this.tvCounterSecond = tvCounterSecond;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogUpgradeGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUpgradeGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can generate layout params; attaching happens solely
    // through the addView below.
    View root = inflater.inflate(R.layout.dialog_upgrade_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The earliest absent id in this sequence wins. For example, a layout missing both
    // tvCounterMinute and tvPrice reports tvCounterMinute.
    missingId: {
      id = R.id.btnBuyVip;
      TextView btnBuyVip = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so no id is set and it cannot trigger
      // a break. If the layout root is not a LinearLayoutCompat, this cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayoutCompat container = (LinearLayoutCompat) root;

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCounterHour;
      TextView tvCounterHour = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCounterHour == null) {
        break missingId;
      }

      id = R.id.tvCounterMinute;
      TextView tvCounterMinute = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCounterMinute == null) {
        break missingId;
      }

      id = R.id.tvCounterSecond;
      TextView tvCounterSecond = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCounterSecond == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // root is cast again for the rootView argument, so rootView and container refer to the same
      // object.
      return new DialogUpgradeGoodsBinding((LinearLayoutCompat) root, btnBuyVip, container,
          ivClose, tvCounterHour, tvCounterMinute, tvCounterSecond, tvGoodName, tvPrice,
          tvVipAgreement);
    }
    // For example, when tvPrice is the first absent view, id equals R.id.tvPrice and the message
    // ends with its entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
