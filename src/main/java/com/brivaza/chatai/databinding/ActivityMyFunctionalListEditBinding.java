/*
 * Gives the function list editing screen typed references to two RecyclerViews, one for items
 * already added and one for those not added, plus limit, save and title texts. The inflate
 * overloads inflate activity_my_functional_list_edit and pass its root to bind. bind requires
 * every listed ID, including top_back and tvUnAddTitle, and either builds the object or throws
 * naming the first missing ID.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyFunctionalListEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAdded;

  @NonNull
  public final RecyclerView rvNotAdd;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind calls this only after each lookup has returned non-null. top_back is typed as a TextView
   * in this layout.
   */
  public ActivityMyFunctionalListEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAdded, @NonNull RecyclerView rvNotAdd,
      @NonNull TextView topBack, @NonNull TextView tvLimit, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvUnAddTitle) {
    this.rootView = rootView;
    this.rvAdded = rvAdded;
    this.rvNotAdd = rvNotAdd;
    this.tvLimit = tvLimit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFunctionalListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached. The caller has to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFunctionalListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root stays the layout's own top
    // view.
    View root = inflater.inflate(R.layout.activity_my_functional_list_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFunctionalListEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // If rvAdded is missing, id is left at R.id.rvAdded and no later view is checked. So only the
    // first gap is ever reported.
    missingId: {
      id = R.id.rvAdded;
      RecyclerView rvAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvAdded == null) {
        break missingId;
      }

      id = R.id.rvNotAdd;
      RecyclerView rvNotAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvNotAdd == null) {
        break missingId;
      }

      id = R.id.top_back;
      // The lookup's result is cast to TextView. If top_back is changed to an image view in the
      // layout, this line throws a ClassCastException.
      TextView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnAddTitle;
      TextView tvUnAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAddTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type fails this cast after all
      // children have been found.
      return new ActivityMyFunctionalListEditBinding((LinearLayoutCompat) rootView, rvAdded,
          rvNotAdd, topBack, tvLimit, tvSave, tvTitle, tvUnAddTitle);
    }
    // The message carries the full resource name, such as one ending in ":id/tvSave", rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
