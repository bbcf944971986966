/*
 * Inflates the fragment_cash_out_list layout and exposes its RecyclerView and tips text view as
 * fields. If either view is not found, a NullPointerException names the first missing id.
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

public final class FragmentCashOutListBinding
    implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final RecyclerView recyclerView;

  public final TextView tvTips;

  /**
   * Stores the views as given, without checks; only the inflate path ensures they are non-null.
   */
  public FragmentCashOutListBinding(LinearLayoutCompat rootView,
      RecyclerView recyclerView, TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCashOutListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCashOutListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which is later
    // cast to LinearLayoutCompat for the constructor.
    View root = inflater.inflate(R.layout.fragment_cash_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the message names recyclerView.
      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(root, R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentCashOutListBinding((LinearLayoutCompat) root, recyclerView, tvTips);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
