/*
 * Binds item_optional_edit_selection, a ConstraintLayout with two TextViews, one for a selection
 * and one for its title. inflate inflates the layout, attaches it if asked, and looks up both
 * children in order. It wraps them under new field names, or throws a NullPointerException naming
 * the first id not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalEditSelectionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id spinnerOptional, which the cast in inflate requires to be a
   * TextView. Despite the id, the field is typed and used as a TextView.
   */
  @NonNull
  public final TextView optionalSpinner;

  @NonNull
  public final TextView optionTitle;

  public ItemOptionalEditSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerOptional, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.optionalSpinner = spinnerOptional;
    this.optionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_edit_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // spinnerOptional is looked up before tvOptionTitle, so if both are absent the error names
    // spinnerOptional.
    missingId: {
      id = R.id.spinnerOptional;
      TextView spinnerOptional = (TextView) ViewBindings.findChildViewById(root, id);
      if (spinnerOptional == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new ItemOptionalEditSelectionBinding((ConstraintLayout) root, spinnerOptional,
          tvOptionTitle);
    }
    // For a missing tvOptionTitle, the message would end in ":id/tvOptionTitle", taken from
    // getResourceName.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
