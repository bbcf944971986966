/*
 * Inflates the item_orders layout and exposes its ConstraintLayout root plus seven TextViews as
 * final fields. inflate(inflater) forwards to the three-argument inflate with no parent. That
 * method inflates the layout, attaches it only on request, then resolves the seven children in a
 * fixed order and hands them to the constructor. The first child it cannot find stops the lookup
 * and raises an exception naming that id, so a binding is returned only when all seven exist.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrdersId;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartPay;

  /**
   * The constructor stores its arguments as given and checks nothing. Only the inflate path
   * guarantees that the views come from one item_orders tree.
   */
  public ItemOrdersBinding(@NonNull ConstraintLayout root, @NonNull TextView tvGoodInfo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrdersId, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvStartPay) {
    this.root = root;
    this.tvGoodInfo = tvGoodInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrdersId = tvOrdersId;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvStartPay = tvStartPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the short inflate means the root gets no parent-derived layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View rootView = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A break from this labeled block skips straight to the error code after it, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.tv_good_info;
      TextView tvGoodInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_orders_id;
      TextView tvOrdersId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersId == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_pay;
      TextView tvStartPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      // The cast assumes item_orders has a ConstraintLayout at its top. A different root type
      // fails here with ClassCastException after all the children were found.
      return new ItemOrdersBinding((ConstraintLayout) rootView, tvGoodInfo, tvOrderStatus,
          tvOrderTime, tvOrdersId, tvPayTime, tvPrice, tvStartPay);
    }
    // Example: if only tv_pay_time is missing, the five lookups before it succeed, id is left as
    // R.id.tv_pay_time, and the message ends in id/tv_pay_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
