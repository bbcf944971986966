/*
 * Inflates the item_vip_privilege_dialog layout, whose root is a LinearLayoutCompat. inflate
 * checks that ivTimes and tvTitle exist before building the binding, and throws naming the first
 * one missing. The binding keeps only the root, which getRoot returns. The one-argument inflate
 * passes a null parent and no attach.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPrivilegeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * ivTimes and tvTitle are accepted here to match the lookups in inflate. Only root is stored.
   */
  public ItemVipPrivilegeDialogBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView ivTimes,
      @NonNull TextView tvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipPrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayoutCompat root. A true attachToParent relies on a
    // non-null parent for the addView below.
    View rootView = inflater.inflate(R.layout.item_vip_privilege_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A break leaves id on the lookup that returned null, either ivTimes or tvTitle.
    missingId: {
      id = R.id.ivTimes;
      ImageView ivTimes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top-level view is not a
      // LinearLayoutCompat.
      return new ItemVipPrivilegeDialogBinding((LinearLayoutCompat) rootView, ivTimes, tvTitle);
    }
    // Example: a layout with ivTimes but no tvTitle reaches here with id equal to R.id.tvTitle,
    // giving a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
