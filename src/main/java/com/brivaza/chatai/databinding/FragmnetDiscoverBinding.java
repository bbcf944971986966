/*
 * Binds R.layout.fragmnet_discover and exposes only its root. There are no id lookups: inflate
 * inflates, optionally attaches, checks the result for null and casts it to ConstraintLayout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmnetDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public FragmnetDiscoverBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmnetDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmnet_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException with the message rootView if inflation yielded null, before the
    // cast is attempted.
    Objects.requireNonNull(root, "rootView");
    return new FragmnetDiscoverBinding((ConstraintLayout) root);
  }
}
