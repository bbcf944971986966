package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Wrapper {@code item_chat_buy_vip} (ConstraintLayout). */
public final class ItemChatBuyVipBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView tvMessage;

  /**
   * containerMsg, gl15 and ivAvatar are only checked for presence; tvMessage is the only child
   * kept.
   */
  public ItemChatBuyVipBinding(ConstraintLayout root, ConstraintLayout containerMsg,
      Guideline gl15, AppCompatImageView ivAvatar, TextView tvMessage) {
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_chat_buy_vip} layout and inflates the root view. */
  public static ItemChatBuyVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_chat_buy_vip} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemChatBuyVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // Inflated without attaching so parent LayoutParams apply before the optional addView.
    View root = inflater.inflate(R.layout.item_chat_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.containerMsg;
    ConstraintLayout containerMsg = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
    if (containerMsg != null) {
      // The id is gl_15 in the layout, while the local variable is gl15.
      id = R.id.gl_15;
      Guideline gl15 = (Guideline) ViewBindings.findChildViewById(root, id);
      if (gl15 != null) {
        id = R.id.ivAvatar;
        // The cast requires ivAvatar to be an AppCompatImageView in the layout, or a
        // ClassCastException is thrown instead of the missing-view error.
        AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (ivAvatar != null) {
          id = R.id.tvMessage;
          TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
          if (tvMessage != null) {
            return new ItemChatBuyVipBinding((ConstraintLayout) root, containerMsg, gl15, ivAvatar,
                tvMessage);
          }
        }
      }
    }
    // Only a null lookup reaches here; a view of the wrong type fails earlier at its cast.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
