package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_chat_message_history_tips, rooted in a LinearLayoutCompat with a single
 * required child.
 */
public final class ItemChatMessageHistoryTipsBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final TextView tvContent;

  public ItemChatMessageHistoryTipsBinding(LinearLayoutCompat root, TextView tvContent) {
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_chat_message_history_tips} layout and inflates the root view. */
  public static ItemChatMessageHistoryTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_chat_message_history_tips} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemChatMessageHistoryTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int id;
    // Inflated detached; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_chat_message_history_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // tvContent is the only lookup, so it is the only id the error can name.
    id = R.id.tvContent;
    TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
    if (tvContent != null) {
      return new ItemChatMessageHistoryTipsBinding((LinearLayoutCompat) root, tvContent);
    }
    // Reached only when tvContent is absent from the layout.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
