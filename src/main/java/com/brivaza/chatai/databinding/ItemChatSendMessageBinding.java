package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Chat item send layout ({@code item_chat_send_message}, ConstraintLayout). */
public final class ItemChatSendMessageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout containerNotOk;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivRefresh;

  public final ProgressBar pvLoading;

  public final TextView tvMessage;

  /**
   * containerIcon and gl16 are checked for presence but not stored.
   */
  public ItemChatSendMessageBinding(ConstraintLayout root, MaterialCardView containerIcon,
      FrameLayout containerNotOk, Guideline gl16, AppCompatImageView ivAvatar,
      AppCompatImageView ivRefresh, ProgressBar pvLoading, TextView tvMessage) {
    this.root = root;
    this.containerNotOk = containerNotOk;
    this.ivAvatar = ivAvatar;
    this.ivRefresh = ivRefresh;
    this.pvLoading = pvLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_chat_send_message} layout and inflates the root view. */
  public static ItemChatSendMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_chat_send_message} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemChatSendMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // Inflated detached so parent LayoutParams apply before the optional single addView.
    View root = inflater.inflate(R.layout.item_chat_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.containerIcon;
    MaterialCardView containerIcon = (MaterialCardView) ViewBindings.findChildViewById(root, id);
    if (containerIcon != null) {
      id = R.id.containerNotOk;
      FrameLayout containerNotOk = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (containerNotOk != null) {
        // The layout id is gl_16, unlike gl_15 in the receive item.
        id = R.id.gl_16;
        Guideline gl16 = (Guideline) ViewBindings.findChildViewById(root, id);
        if (gl16 != null) {
          id = R.id.ivAvatar;
          AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
          if (ivAvatar != null) {
            id = R.id.ivRefresh;
            AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivRefresh != null) {
              id = R.id.pvLoading;
              // pvLoading is a platform ProgressBar here, while the receive item uses an
              // AVLoadingIndicatorView.
              ProgressBar pvLoading = (ProgressBar) ViewBindings.findChildViewById(root, id);
              if (pvLoading != null) {
                id = R.id.tvMessage;
                TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvMessage != null) {
                  return new ItemChatSendMessageBinding((ConstraintLayout) root, containerIcon,
                      containerNotOk, gl16, ivAvatar, ivRefresh, pvLoading, tvMessage);
                }
              }
            }
          }
        }
      }
    }
    // Names the first missing view, for example containerNotOk when containerIcon was found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
