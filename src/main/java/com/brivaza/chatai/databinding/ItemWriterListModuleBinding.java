/*
 * Inflates the item_writer_list_module layout and exposes its ConstraintLayout root, an icon
 * ImageView and two TextViews. The three-argument inflate does the work: it inflates, attaches
 * only on request, looks up ivModuleIcon, tvDesc and tvTitle in that order, and builds the
 * binding. The first id it cannot find ends the lookup with an exception naming that id. The
 * one-argument form passes no parent and no attach.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWriterListModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivModuleIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are stored without checks. Only inflate ensures that all three children came
   * from the same item root.
   */
  public ItemWriterListModuleBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivModuleIcon, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivModuleIcon = ivModuleIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemWriterListModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriterListModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. The explicit addView
    // below attaches when asked, and needs a non-null parent then.
    View rootView = inflater.inflate(R.layout.item_writer_list_module, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id, searches below rootView and breaks on null, so the error branch knows
    // which view was missing.
    missingId: {
      id = R.id.ivModuleIcon;
      ImageView ivModuleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModuleIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWriterListModuleBinding((ConstraintLayout) rootView, ivModuleIcon, tvDesc,
          tvTitle);
    }
    // Example: if ivModuleIcon and tvDesc resolve but tvTitle does not, id is R.id.tvTitle and the
    // message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
