/*
 * Binds item_optional_edit_multi_text, a ConstraintLayout holding an EditText for a value and two
 * TextViews, and exposes all three under field names without their id prefixes. inflate inflates
 * the layout, attaches it if asked, and looks up the three ids in order. It constructs the binding
 * only when every id is found and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class ItemOptionalEditMultiTextBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The EditText with id etOptionValue. This is the one editable view in the binding.
   */
  @NonNull
  public final EditText optionValue;

  /**
   * The TextView with id tvClear. It is exposed as a plain view; any behavior it has is wired up
   * by the caller.
   */
  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView optionTitle;

  public ItemOptionalEditMultiTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOptionValue, @NonNull TextView tvClear, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.optionValue = etOptionValue;
    this.clear = tvClear;
    this.optionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_edit_multi_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // The order is etOptionValue, tvClear, then tvOptionTitle, and this decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.etOptionValue;
      EditText etOptionValue = (EditText) ViewBindings.findChildViewById(root, id);
      if (etOptionValue == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new ItemOptionalEditMultiTextBinding((ConstraintLayout) root, etOptionValue,
          tvClear, tvOptionTitle);
    }
    // For example, a layout missing only tvClear gives a message ending in ":id/tvClear".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
