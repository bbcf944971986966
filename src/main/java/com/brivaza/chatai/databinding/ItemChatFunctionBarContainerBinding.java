package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_chat_function_bar_container; both required children are kept as fields.
 */
public final class ItemChatFunctionBarContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayoutCompat containerRefresh;

  public final RecyclerView rvFunctionBar;

  public ItemChatFunctionBarContainerBinding(ConstraintLayout root,
      LinearLayoutCompat containerRefresh, RecyclerView rvFunctionBar) {
    this.root = root;
    this.containerRefresh = containerRefresh;
    this.rvFunctionBar = rvFunctionBar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_chat_function_bar_container} layout and inflates the root view. */
  public static ItemChatFunctionBarContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_chat_function_bar_container} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemChatFunctionBarContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int id;
    // Inflated detached so it can take parent LayoutParams without being attached twice.
    View root = inflater.inflate(R.layout.item_chat_function_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.containerRefresh;
    LinearLayoutCompat containerRefresh = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
    if (containerRefresh != null) {
      id = R.id.rvFunctionBar;
      // rvFunctionBar is looked up only when containerRefresh was found.
      RecyclerView rvFunctionBar = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvFunctionBar != null) {
        return new ItemChatFunctionBarContainerBinding((ConstraintLayout) root, containerRefresh,
            rvFunctionBar);
      }
    }
    // id names containerRefresh or rvFunctionBar, whichever lookup failed first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
