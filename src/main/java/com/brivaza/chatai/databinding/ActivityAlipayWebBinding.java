/*
 * Binds the payment web screen layout. inflate finds the progress bar, back image, title and web
 * view by id in a fixed order, and the first one missing stops the lookup with a
 * NullPointerException naming its id. Only the root, progress bar, title and web view are kept in
 * fields.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAlipayWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final TextView tvTitle;

  public final WebView webView;

  /**
   * topBack is required to exist but is not stored.
   */
  public ActivityAlipayWebBinding(LinearLayout rootView,
      ProgressBar progressBar, ImageView topBack, TextView tvTitle,
      WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityAlipayWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAlipayWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.activity_alipay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The progressBar field comes from the pb_web_loading id, so the field name and the id
      // differ.
      id = R.id.pb_web_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityAlipayWebBinding((LinearLayout) root, progressBar, topBack, tvTitle,
          webView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
