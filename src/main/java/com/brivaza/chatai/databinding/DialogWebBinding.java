/*
 * Inflates a dialog rooted in a LinearLayoutCompat that holds two containers, containerCopy and
 * containerOpen, plus a close icon. Their title and description texts are required children too.
 * The three-argument inflate resolves ten child ids in order, from containerCopy through tvTitle.
 * It then either constructs the binding or throws naming the first id it could not find. The
 * public fields are final and point into the inflated tree that getRoot returns.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebBinding implements ViewBinding {
  /**
   * Filled by casting the layout's root element in inflate; a root of another type throws
   * ClassCastException there.
   */
  public final LinearLayoutCompat rootView;

  public final ConstraintLayout containerCopy;

  public final ConstraintLayout containerOpen;

  public final AppCompatImageView ivClose;

  public DialogWebBinding(LinearLayoutCompat rootView, ConstraintLayout containerCopy,
      ConstraintLayout containerOpen, AppCompatImageView ivClose, TextView tvBrowserDesc,
      TextView tvBrowserTitle, TextView tvCopy, TextView tvCopyDesc, TextView tvCopyTitle,
      TextView tvOpenBrowser, TextView tvTitle) {
    this.rootView = rootView;
    this.containerCopy = containerCopy;
    this.containerOpen = containerOpen;
    this.ivClose = ivClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes attachToParent as false, so the null parent is never given to addView.
   */
  public static DialogWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the root is attached through
    // the addView below only when requested.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ten sequential lookups, the earliest absent id wins: a layout lacking both tvCopy and
    // tvTitle reports tvCopy. All ten ids are required, even though only three of the views become
    // fields.
    missingId: {
      id = R.id.containerCopy;
      ConstraintLayout containerCopy = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerCopy == null) {
        break missingId;
      }

      id = R.id.containerOpen;
      ConstraintLayout containerOpen = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerOpen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBrowserDesc;
      TextView tvBrowserDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBrowserDesc == null) {
        break missingId;
      }

      id = R.id.tvBrowserTitle;
      TextView tvBrowserTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBrowserTitle == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyDesc;
      TextView tvCopyDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCopyDesc == null) {
        break missingId;
      }

      id = R.id.tvCopyTitle;
      TextView tvCopyTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCopyTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenBrowser;
      TextView tvOpenBrowser = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOpenBrowser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups return non-null; the root must be a LinearLayoutCompat for
      // the cast.
      return new DialogWebBinding((LinearLayoutCompat) root, containerCopy, containerOpen,
          ivClose, tvBrowserDesc, tvBrowserTitle, tvCopy, tvCopyDesc, tvCopyTitle, tvOpenBrowser,
          tvTitle);
    }
    // getResourceName converts id into a package:id/entry name. For example, the message ends in
    // id/tvOpenBrowser when that is the first view missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
