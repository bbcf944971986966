/*
 * Binds the about screen layout. inflate loads the layout, finds each required child by id in a
 * fixed order inside a labelled block, and returns a binding holding the root and four text views.
 * The first child it cannot find breaks out of the block, and a NullPointerException is thrown
 * naming that id's resource.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btnUpdate;

  public final TextView tvAboutUs;

  public final TextView tvTitle;

  public final TextView tvVersion;

  /**
   * containerIcon and topBack must exist for inflation to succeed, but they are not kept as
   * fields.
   */
  public ActivityAboutBinding(ConstraintLayout rootView, TextView btnUpdate,
      CardView containerIcon, ImageView topBack, TextView tvAboutUs,
      TextView tvTitle, TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvAboutUs = tvAboutUs;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params from a parent.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(root, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.containerIcon;
      CardView containerIcon = ViewBindings.findChildViewById(root, id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(root, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(root, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) root, btnUpdate, containerIcon,
          topBack, tvAboutUs, tvTitle, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the id that was last set, which is
    // the one that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
