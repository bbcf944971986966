/*
 * Inflates the chat receive-message row layout and pairs it with typed references to its child
 * views. The three-argument inflate does the work: it inflates without attaching, optionally adds
 * the root to the parent, then looks up thirteen child views by ID in a fixed order. Each lookup
 * runs only if the one before it succeeded. Only when all are found is the constructor called; the
 * first absent view ends the chain, and its resource name goes into a NullPointerException.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.wang.avi.AVLoadingIndicatorView;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Chat item receive layout {@code item_chat_receive_message} (ConstraintLayout). */
public final class ItemChatReceiveMessageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayoutCompat groupOpr;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivFavorite;

  public final AppCompatImageView ivMarkdown;

  public final AppCompatImageView ivReport;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivSpeech;

  public final AVLoadingIndicatorView pbLoading;

  public final TextView tvMessage;

  /**
   * When called from inflate, every argument arrives non-null, since each lookup there is checked
   * before construction.
   */
  public ItemChatReceiveMessageBinding(ConstraintLayout root, FrameLayout containerMsg,
      Guideline gl15, LinearLayoutCompat groupOpr, AppCompatImageView ivAvatar,
      AppCompatImageView ivDelete, AppCompatImageView ivFavorite, AppCompatImageView ivMarkdown,
      AppCompatImageView ivReport, AppCompatImageView ivShare, AppCompatImageView ivSpeech,
      AVLoadingIndicatorView pbLoading, TextView tvAiTips, TextView tvMessage) {
    this.root = root;
    this.groupOpr = groupOpr;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivFavorite = ivFavorite;
    this.ivMarkdown = ivMarkdown;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivSpeech = ivSpeech;
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the root field, so code written against ViewBinding can reach the row's top view
   * without knowing this class.
   */
  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_chat_receive_message} layout and inflates the root view. */
  public static ItemChatReceiveMessageBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, so its own
    // layout width and height attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_chat_receive_message} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemChatReceiveMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // attachToRoot is always false so that inflate returns the row root rather than the parent;
    // attaching is done explicitly below, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_receive_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.containerMsg;
    // findChildViewById searches the views under root. The cast assumes the view with this ID is a
    // FrameLayout, so a different type in the layout throws ClassCastException.
    FrameLayout containerMsg = (FrameLayout) ViewBindings.findChildViewById(root, id);
    if (containerMsg != null) {
      id = R.id.gl_15;
      Guideline gl15 = (Guideline) ViewBindings.findChildViewById(root, id);
      if (gl15 != null) {
        id = R.id.groupOpr;
        LinearLayoutCompat groupOpr = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (groupOpr != null) {
          id = R.id.ivAvatar;
          AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
          if (ivAvatar != null) {
            id = R.id.ivDelete;
            AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivDelete != null) {
              id = R.id.ivFavorite;
              AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
              if (ivFavorite != null) {
                id = R.id.ivMarkdown;
                AppCompatImageView ivMarkdown = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (ivMarkdown != null) {
                  id = R.id.ivReport;
                  AppCompatImageView ivReport = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                  if (ivReport != null) {
                    id = R.id.ivShare;
                    AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (ivShare != null) {
                      id = R.id.ivSpeech;
                      AppCompatImageView ivSpeech = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                      if (ivSpeech != null) {
                        id = R.id.pbLoading;
                        // The loading indicator comes from the AVLoadingIndicatorView library and
                        // is required exactly like the framework views.
                        AVLoadingIndicatorView pbLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, id);
                        if (pbLoading != null) {
                          id = R.id.tvAiTips;
                          TextView tvAiTips = (TextView) ViewBindings.findChildViewById(root, id);
                          if (tvAiTips != null) {
                            id = R.id.tvMessage;
                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvMessage != null) {
                              // The root cast assumes the layout's top element is a
                              // ConstraintLayout; otherwise a ClassCastException is thrown even
                              // though every child was found.
                              return new ItemChatReceiveMessageBinding((ConstraintLayout) root,
                                  containerMsg, gl15, groupOpr, ivAvatar, ivDelete, ivFavorite,
                                  ivMarkdown, ivReport, ivShare, ivSpeech, pbLoading, tvAiTips,
                                  tvMessage);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If ivMarkdown is absent, id still holds R.id.ivMarkdown when the chain falls through, so the
    // message reads like "Missing required view with ID: <package>:id/ivMarkdown". Views later in
    // the order are never looked up.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
