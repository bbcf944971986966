/*
 * Inflates the item_optional_edit_single_text layout and keeps typed references to its root
 * ConstraintLayout, one EditText and two TextViews, so callers use fields instead of repeated id
 * lookups. The three-argument inflate does all the work: it inflates, attaches to the parent only
 * if asked, checks each child in turn and then builds the binding. The one-argument form passes a
 * null parent and no attach. getRoot returns the inflated root, which is what a caller places in
 * its view hierarchy.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalEditSingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etOptionValue;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOptionTitle;

  public ItemOptionalEditSingleTextBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etOptionValue, @NonNull TextView tvClear,
      @NonNull TextView tvOptionTitle) {
    this.root = root;
    this.etOptionValue = etOptionValue;
    this.tvClear = tvClear;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemOptionalEditSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // the parent but still returns the inflated root rather than the parent. Attaching happens on
    // the next line, and only when asked; a true flag needs a non-null parent there.
    View rootView = inflater.inflate(R.layout.item_optional_edit_single_text, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id naming the
    // first view that was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.etOptionValue;
      EditText etOptionValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOptionValue == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new ItemOptionalEditSingleTextBinding((ConstraintLayout) rootView, etOptionValue, tvClear, tvOptionTitle);
    }
    // getResourceName turns the int into a package:type/entry name. A layout without tvClear fails
    // with a message ending in id/tvClear, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
