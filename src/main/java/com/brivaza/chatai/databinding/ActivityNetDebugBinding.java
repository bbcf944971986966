/*
 * Gives the network debug screen typed references to its layout, which holds two buttons and two
 * text views. Only the root and the result text are kept as fields. bind still requires all four
 * child IDs to exist, and it throws with the first missing ID's resource name if any lookup fails.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNetDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvResult;

  /**
   * bind calls this only after all four lookups succeed, passing the views in lookup order.
   */
  public ActivityNetDebugBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnChangeBaseUrl, @NonNull Button btnRefreshKey,
      @NonNull TextView tvCurrentUrl, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens below. This keeps the returned root the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_net_debug, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDebugBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // btnChangeBaseUrl is checked first. If it and tvResult are both missing, the message names
    // btnChangeBaseUrl.
    missingId: {
      id = R.id.btnChangeBaseUrl;
      Button btnChangeBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBaseUrl == null) {
        break missingId;
      }

      id = R.id.btnRefreshKey;
      Button btnRefreshKey = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshKey == null) {
        break missingId;
      }

      id = R.id.tvCurrentUrl;
      TextView tvCurrentUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUrl == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws once the children have all been
      // found.
      return new ActivityNetDebugBinding((LinearLayoutCompat) rootView, btnChangeBaseUrl,
          btnRefreshKey, tvCurrentUrl, tvResult);
    }
    // getResourceName produces a full name, for example one ending in ":id/tvCurrentUrl", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
