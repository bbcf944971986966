/*
 * Inflates the item_vip_package_unselected layout with a CardView at the top, and exposes that
 * root, a ShadowLayout from the com.lihang library and five TextViews. Only the three-argument
 * inflate does work: it inflates, attaches on request, resolves containerDiscount, tvDiscount,
 * tvDiscountCounter, tvName, tvOriginPrice and tvPrice in that order, and builds the binding. It
 * throws naming the first id it cannot find. The one-argument inflate passes a null parent and no
 * attach.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPackageUnselectedBinding implements ViewBinding {
  /**
   * The root field is typed CardView, unlike the ShadowLayout root of the selected variant, even
   * though both have the same six children.
   */
  @NonNull
  public final CardView rootView;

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

  public ItemVipPackageUnselectedBinding(@NonNull CardView rootView,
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
  public static ItemVipPackageUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the CardView root. A true attachToParent
    // requires a non-null parent for the addView that follows.
    View rootView = inflater.inflate(R.layout.item_vip_package_unselected, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id before searching, so the error path after this block always reports the
    // lookup that failed.
    missingId: {
      id = R.id.containerDiscount;
      // The same id name is used in the selected layout. This cast still requires a ShadowLayout
      // in this layout too.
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

      // The cast fails with ClassCastException if the layout's top-level view is not a CardView.
      return new ItemVipPackageUnselectedBinding((CardView) rootView, containerDiscount,
          tvDiscount, tvDiscountCounter, tvName, tvOriginPrice, tvPrice);
    }
    // Example: if tvDiscount is missing, containerDiscount resolves, id becomes R.id.tvDiscount,
    // and the message ends in id/tvDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
