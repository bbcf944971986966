/*
 * Binds layout_verify_code, whose FrameLayout root holds the btn_get_verify_code TextView and the
 * pb_verify_code ProgressBar. inflate creates the tree and delegates to bind, which finds both
 * children. bind also passes the root itself as container, so container and rootView refer to the
 * same FrameLayout. A missing child ends in a NullPointerException naming its id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView getCodeButton;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutVerifyCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView getCodeButton,
      @NonNull FrameLayout container, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.getCodeButton = getCodeButton;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      // No id is assigned here because no lookup happens, and a failing cast throws
      // ClassCastException. A progress bar missing afterwards still reports pb_verify_code.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pb_verify_code;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutVerifyCodeBinding((FrameLayout) rootView, getCodeButton, container,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
