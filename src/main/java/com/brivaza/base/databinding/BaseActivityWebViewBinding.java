/*
 * Inflates the base_activity_web_view layout and binds its close icon, loading progress bar, title
 * text and WebView to typed fields on a LinearLayout root. Either inflate method produces an
 * instance. Each of the four views must be found, or construction stops with a
 * NullPointerException naming the first absent id.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseActivityWebViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView ivClose;

  public final ProgressBar pbWebLoading;

  public final TextView tvTitle;

  public final WebView wbEngine;

  public BaseActivityWebViewBinding(LinearLayout rootView,
      AppCompatImageView ivClose, ProgressBar pbWebLoading,
      TextView tvTitle, WebView wbEngine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbWebLoading = pbWebLoading;
    this.tvTitle = tvTitle;
    this.wbEngine = wbEngine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseActivityWebViewBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  public static BaseActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true, parent must be non-null or
    // addView below throws.
    View root = inflater.inflate(R.layout.base_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run ivClose, pbWebLoading, tvTitle, wbEngine. id tracks the current one, so if
    // tvTitle is missing after the first two succeed, the message names tvTitle.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbWebLoading;
      ProgressBar pbWebLoading = ViewBindings.findChildViewById(root, R.id.pbWebLoading);
      if (pbWebLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wbEngine;
      WebView wbEngine = ViewBindings.findChildViewById(root, R.id.wbEngine);
      if (wbEngine == null) {
        break missingId;
      }

      // All four views found; the root is cast to LinearLayout, which fails with
      // ClassCastException if the layout's top element is another type.
      return new BaseActivityWebViewBinding((LinearLayout) root, ivClose, pbWebLoading, tvTitle,
          wbEngine);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
