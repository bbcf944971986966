/*
 * Inflates the fragment_invited_history layout and keeps its single RecyclerView alongside the
 * ConstraintLayout root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInvitedHistoryBinding
    implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public FragmentInvitedHistoryBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentInvitedHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInvitedHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout parameters here, because attaching is done separately and only
    // on request.
    View root = inflater.inflate(R.layout.fragment_invited_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With one required view there is no labeled block: a null result throws at once, with the
    // message built from the recyclerView id's resource name.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = root.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires the layout's top element to be a ConstraintLayout; any other type
    // throws ClassCastException.
    return new FragmentInvitedHistoryBinding((ConstraintLayout) root, recyclerView);
  }
}
