/*
 * Binds item_model_history, a CardView item containing a FrameLayout delete area and two
 * TextViews, and exposes all three under field names that differ from their ids. inflate inflates
 * the layout, attaches it if asked, then looks up the three ids in order. It either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelHistoryBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  /**
   * The FrameLayout with id containerDelete. The field name reverses the id's word order.
   */
  @NonNull
  public final FrameLayout deleteContainer;

  /**
   * The TextView with id tvHistoryNum. It is exposed as a view only; whatever text it shows is set
   * by the caller.
   */
  @NonNull
  public final TextView historyNum;

  @NonNull
  public final TextView modeName;

  public ItemModelHistoryBinding(@NonNull CardView rootView,
      @NonNull FrameLayout containerDelete, @NonNull TextView tvHistoryNum,
      @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.deleteContainer = containerDelete;
    this.historyNum = tvHistoryNum;
    this.modeName = tvModeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // The order is containerDelete, then tvHistoryNum, then tvModeName. A layout lacking the last
    // two reports only tvHistoryNum.
    missingId: {
      id = R.id.containerDelete;
      FrameLayout containerDelete = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.tvHistoryNum;
      TextView tvHistoryNum = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHistoryNum == null) {
        break missingId;
      }

      id = R.id.tvModeName;
      TextView tvModeName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvModeName == null) {
        break missingId;
      }

      return new ItemModelHistoryBinding((CardView) root, containerDelete, tvHistoryNum,
          tvModeName);
    }
    // For a missing tvModeName, the message would end in ":id/tvModeName", since getResourceName
    // returns the package-qualified entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
