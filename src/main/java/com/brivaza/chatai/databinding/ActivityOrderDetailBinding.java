/*
 * Gives the order detail screen typed references to a confirm text, refresh and delete icons, a
 * progress bar, a back arrow and seven property rows. Each property row is an included layout
 * wrapped in its own ItemUserInfoPropBinding. The inflate overloads inflate activity_order_detail
 * and pass its root to bind. bind resolves the children in a fixed order, binds each row as soon
 * as it is found, and builds this object only when nothing is missing. Otherwise it throws naming
 * the first missing ID.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderConfirm;

  @NonNull
  public final AppCompatImageView icRefresh;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * This is one of seven ItemUserInfoPropBinding fields, each built from a separate layout_order_*
   * view. They all share one binding class, but each has its own view instances.
   */
  @NonNull
  public final ItemUserInfoPropBinding layoutOrderId;

  @NonNull
  public final ItemUserInfoPropBinding layoutOrderInfo;

  @NonNull
  public final ItemUserInfoPropBinding layoutOrderOpenId;

  @NonNull
  public final ItemUserInfoPropBinding layoutOrderPayChannel;

  @NonNull
  public final ItemUserInfoPropBinding layoutOrderPrice;

  @NonNull
  public final ItemUserInfoPropBinding layoutOrderStatus;

  @NonNull
  public final ItemUserInfoPropBinding layoutOrderTime;

  /**
   * The progress bar is exposed directly as a field so the activity can show or hide it.
   */
  @NonNull
  public final ProgressBar pbLoadState;

  @NonNull
  public final AppCompatImageView topBack;

  /**
   * bind calls this only after all fourteen lookups succeed, so every argument is non-null.
   * ll_prop_container is passed in as a plain LinearLayout.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOrderConfirm, @NonNull AppCompatImageView icRefresh,
      @NonNull AppCompatImageView ivDelete, @NonNull ItemUserInfoPropBinding layoutOrderId,
      @NonNull ItemUserInfoPropBinding layoutOrderInfo,
      @NonNull ItemUserInfoPropBinding layoutOrderOpenId,
      @NonNull ItemUserInfoPropBinding layoutOrderPayChannel,
      @NonNull ItemUserInfoPropBinding layoutOrderPrice,
      @NonNull ItemUserInfoPropBinding layoutOrderStatus,
      @NonNull ItemUserInfoPropBinding layoutOrderTime, @NonNull LinearLayout llPropContainer,
      @NonNull ProgressBar pbLoadState, @NonNull AppCompatImageView topBack) {
    this.rootView = rootView;
    this.btnOrderConfirm = btnOrderConfirm;
    this.icRefresh = icRefresh;
    this.ivDelete = ivDelete;
    this.layoutOrderId = layoutOrderId;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutOrderOpenId = layoutOrderOpenId;
    this.layoutOrderPayChannel = layoutOrderPayChannel;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutOrderTime = layoutOrderTime;
    this.pbLoadState = pbLoadState;
    this.topBack = topBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached. The caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with attachToRoot false, so the returned view is the
    // layout's own top view and never parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // The order of the checks decides the message. With both layout_order_price and pb_load_state
    // missing, the exception names layout_order_price, because the rows are checked before the
    // progress bar.
    missingId: {
      id = R.id.btn_order_confirm;
      TextView btnOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderConfirm == null) {
        break missingId;
      }

      id = R.id.ic_refresh;
      AppCompatImageView icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_order_id;
      View layoutOrderId = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderId == null) {
        break missingId;
      }
      // Each row is bound as soon as its view is found, before the next ID is tried. An exception
      // from a row's own bind therefore stops this method before any later row is checked.
      ItemUserInfoPropBinding binding_layoutOrderId = ItemUserInfoPropBinding.bind(layoutOrderId);

      id = R.id.layout_order_info;
      View layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_layoutOrderInfo = ItemUserInfoPropBinding.bind(layoutOrderInfo);

      id = R.id.layout_order_open_id;
      View layoutOrderOpenId = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderOpenId == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_layoutOrderOpenId = ItemUserInfoPropBinding.bind(layoutOrderOpenId);

      id = R.id.layout_order_pay_channel;
      View layoutOrderPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPayChannel == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_layoutOrderPayChannel = ItemUserInfoPropBinding.bind(layoutOrderPayChannel);

      id = R.id.layout_order_price;
      View layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_layoutOrderPrice = ItemUserInfoPropBinding.bind(layoutOrderPrice);

      id = R.id.layout_order_status;
      View layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_layoutOrderStatus = ItemUserInfoPropBinding.bind(layoutOrderStatus);

      id = R.id.layout_order_time;
      View layoutOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderTime == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_layoutOrderTime = ItemUserInfoPropBinding.bind(layoutOrderTime);

      // ll_prop_container must exist under the root even though no field keeps it. Removing it
      // from the layout makes bind throw.
      id = R.id.ll_prop_container;
      LinearLayout llPropContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPropContainer == null) {
        break missingId;
      }

      id = R.id.pb_load_state;
      ProgressBar pbLoadState = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadState == null) {
        break missingId;
      }

      id = R.id.top_back;
      AppCompatImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child and row has been bound. A root of
      // another type fails here, not earlier.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnOrderConfirm, icRefresh,
          ivDelete, binding_layoutOrderId, binding_layoutOrderInfo, binding_layoutOrderOpenId,
          binding_layoutOrderPayChannel, binding_layoutOrderPrice, binding_layoutOrderStatus,
          binding_layoutOrderTime, llPropContainer, pbLoadState, topBack);
    }
    // The missing ID is turned into its full resource name, for example one ending in
    // ":id/layout_order_time", so the message points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
