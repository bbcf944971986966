/*
 * Wraps the item_writer_list_title layout. inflate builds the view tree, looks up the tvTitle
 * TextView below the LinearLayoutCompat root and returns a binding holding both, or throws a
 * NullPointerException naming the missing id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWriterListTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  public ItemWriterListTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriterListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriterListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the item's own root is
    // returned. Adding it to the parent happens below, only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_writer_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block lets a failed lookup break straight to the throw, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }
      return new ItemWriterListTitleBinding((LinearLayoutCompat) root, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
