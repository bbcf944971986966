/*
 * Inflates the item_vip_package_selected layout, whose top-level view is a ShadowLayout from the
 * com.lihang library. It exposes that root, a nested ShadowLayout and five TextViews. The
 * three-argument inflate resolves the six children in a fixed order and builds the binding, or
 * throws naming the first missing id. The one-argument inflate forwards with a null parent and no
 * attach. Its child ids and types match the unselected variant; only the root type differs.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPackageSelectedBinding implements ViewBinding {
  /**
   * Here the root field is called rootView, and getRoot returns it.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout containerDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountCounter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  public ItemVipPackageSelectedBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout containerDiscount, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountCounter, @NonNull TextView tvName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.containerDiscount = containerDiscount;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCounter = tvDiscountCounter;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, because attachToRoot is false.
    // The optional addView does the real attach and needs a non-null parent when the flag is true.
    View rootView = inflater.inflate(R.layout.item_vip_package_selected, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A break from any lookup exits this block with id naming the view that was not found. Later
    // lookups do not run.
    missingId: {
      id = R.id.containerDiscount;
      // containerDiscount must be a ShadowLayout. A different class with this id throws
      // ClassCastException rather than reporting a missing id.
      ShadowLayout containerDiscount = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountCounter;
      TextView tvDiscountCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCounter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ShadowLayout. The unselected variant
      // uses a CardView instead, so the two layouts cannot be swapped between these classes.
      return new ItemVipPackageSelectedBinding((ShadowLayout) rootView, containerDiscount,
          tvDiscount, tvDiscountCounter, tvName, tvOriginPrice, tvPrice);
    }
    // Example: a layout lacking tvOriginPrice passes the first four lookups, then fails with a
    // message ending in id/tvOriginPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
