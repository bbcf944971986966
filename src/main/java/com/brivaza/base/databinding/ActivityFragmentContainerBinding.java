/*
 * Inflates the activity_fragment_container layout, checks that four child views exist under its
 * root, and wraps three views in a binding. Callers build it through one of the two static inflate
 * methods and read getRoot for the view to show; the constructor only stores references and checks
 * nothing.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final ConstraintLayout containerTitle;

  public final TextView tvTitle;

  /**
   * Only rootView, containerTitle and tvTitle are kept in fields. fmFragmentContainer and topBack
   * are accepted so inflate can require them, but nothing here holds on to them.
   */
  public ActivityFragmentContainerBinding(LinearLayoutCompat rootView,
      ConstraintLayout containerTitle, LinearLayoutCompat fmFragmentContainer,
      ImageView topBack, TextView tvTitle) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and the caller decides
   * where it goes.
   */
  public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand below. Passing attachToParent as
    // true with a null parent therefore throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id. For
    // example, with top_back absent, two lookups succeed, the third breaks, and the message names
    // top_back.
    missingId: {
      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(root, R.id.containerTitle);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.fm_fragment_container;
      LinearLayoutCompat fmFragmentContainer = ViewBindings.findChildViewById(root, R.id.fm_fragment_container);
      if (fmFragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, R.id.top_back);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFragmentContainerBinding((LinearLayoutCompat) root, containerTitle,
          fmFragmentContainer, topBack, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
