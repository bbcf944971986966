/*
 * Binds item_optional_edit_option_text, a layout whose top element is itself a TextView, so no
 * child lookups are needed. inflate inflates the layout, attaches it if asked, checks it for null,
 * casts it and passes the same view as both constructor arguments.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrato.deep.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemOptionalEditOptionTextBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  /**
   * When built by inflate, both arguments are the same TextView. Only rootView is kept, and
   * getRoot returns it.
   */
  public ItemOptionalEditOptionTextBinding(@NonNull TextView rootView, @NonNull TextView optionValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_edit_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If root is null, this throws a NullPointerException with the message "rootView" before the
    // cast below is reached.
    Objects.requireNonNull(root, "rootView");

    // The root itself is the option TextView, so the layout's top element must be a TextView or
    // this cast throws ClassCastException.
    TextView optionValue = (TextView) root;

    return new ItemOptionalEditOptionTextBinding(optionValue, optionValue);
  }
}
