/*
 * Gives the orders list screen typed references to a SmartRefreshLayout pull-to-refresh container,
 * its header and footer views, an orders RecyclerView, an empty-state text, and title, tip and
 * back views. The inflate overloads inflate activity_orders and pass its root to bind. bind
 * requires all eight child IDs and builds the object only when each one is found. Otherwise it
 * throws naming the first ID that was missing.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the library container that drives refresh and load-more. The activity works through
   * this field, since the header and footer are not kept as fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * This is exposed as a field so the activity can switch it against the list.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * bind calls this only after all eight lookups succeed. Arguments follow the order in which bind
   * finds the views.
   */
  public ActivityOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull BallPulseFooter footerLoad, @NonNull MaterialHeader headerRefresh,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrders,
      @NonNull ImageView topBack, @NonNull TextView tvCopyTips, @NonNull TextView tvEmpty,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own top view. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // footer_load is checked first. If it and rv_orders are both absent, the message names
    // footer_load.
    missingId: {
      id = R.id.footer_load;
      // The footer and header are cast to their concrete library classes. If the layout switches
      // to different header or footer types, these lines throw a ClassCastException unless the
      // types here change too.
      BallPulseFooter footerLoad = ViewBindings.findChildViewById(rootView, id);
      if (footerLoad == null) {
        break missingId;
      }

      id = R.id.header_refresh;
      MaterialHeader headerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (headerRefresh == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tv_copy_tips;
      TextView tvCopyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTips == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after every child has been found.
      return new ActivityOrdersBinding((LinearLayout) rootView, footerLoad, headerRefresh,
          refreshLayout, rvOrders, topBack, tvCopyTips, tvEmpty, tvTopTitle);
    }
    // getResourceName gives the full name, for example one ending in ":id/tv_copy_tips", for the
    // exception message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
