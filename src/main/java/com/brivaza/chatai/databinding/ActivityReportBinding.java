/*
 * Inflates the activity_report layout and binds its children: a button, two text inputs and the
 * views around them. inflate builds the tree, attaches it to a parent only on request, and hands
 * it to bind, which finds each child by id in a fixed order and throws on the first one missing.
 * getRoot returns the LinearLayout root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button btnFeedbackPerform;

  public final EditText etFeedbackAddress;

  public final EditText etReportReason;

  public final TextView tvInfo;

  /**
   * The constructor does no checks of its own; bind supplies views that have already passed their
   * null checks.
   */
  public ActivityReportBinding(LinearLayout rootView, Button btnFeedbackPerform,
      EditText etFeedbackAddress, EditText etReportReason,
      AppCompatImageView topBack, TextView tvInfo,
      TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnFeedbackPerform = btnFeedbackPerform;
    this.etFeedbackAddress = etFeedbackAddress;
    this.etReportReason = etReportReason;
    this.tvInfo = tvInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it gets no layout params from a container and stays
   * detached.
   */
  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below attaches it, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static ActivityReportBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Six lookups run in order, and any null result breaks to the error path after this block.
    missingId: {
      id = R.id.btn_feedback_perform;
      // The cast runs before the null check, so a view of another type throws ClassCastException
      // rather than the missing-view error.
      Button btnFeedbackPerform = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackPerform == null) {
        break missingId;
      }

      id = R.id.etFeedbackAddress;
      EditText etFeedbackAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackAddress == null) {
        break missingId;
      }

      id = R.id.etReportReason;
      EditText etReportReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

      id = R.id.top_back;
      AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityReportBinding((LinearLayout) rootView, btnFeedbackPerform,
          etFeedbackAddress, etReportReason, topBack, tvInfo, tvTopTitle);
    }
    // For example, if tvInfo is absent, id remains R.id.tvInfo, so the message names that entry
    // and tvTopTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
