/*
 * Inflates the fragment_invited_order layout, whose required views match the cash-out list
 * binding. A RecyclerView is checked first and a tips text view second. If either is missing, a
 * NullPointerException names the first one not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInvitedOrderBinding
    implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final RecyclerView recyclerView;

  public final TextView tvTips;

  public FragmentInvitedOrderBinding(LinearLayoutCompat rootView,
      RecyclerView recyclerView, TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller places getRoot() into a container.
   */
  public static FragmentInvitedOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInvitedOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invited_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so after a break it still holds the id whose lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(root, R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here; the fields are final, so the binding always
      // points at this one inflated tree.
      return new FragmentInvitedOrderBinding((LinearLayoutCompat) root, recyclerView, tvTips);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
