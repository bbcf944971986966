/*
 * Binds R.layout.item_assistant_functional_edit_option, rooted at a LinearLayoutCompat. inflate
 * looks up seven children by id in a fixed order and builds the binding from them. The binding
 * keeps six of them, plus root, as fields. The first id not found makes inflate throw a
 * NullPointerException naming that id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssistantFunctionalEditOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final Button btnAddMessage;

  /**
   * Exposed as a LinearLayoutCompat, a ViewGroup, so callers can add child views to it or remove
   * them.
   */
  @NonNull
  public final LinearLayoutCompat containerMessage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClearIcon;

  /**
   * tvTitle is accepted but not kept, so only the EditText etTitle is reachable through a field.
   */
  public ItemAssistantFunctionalEditOptionBinding(@NonNull LinearLayoutCompat root,
                                                   @NonNull Button btnAddMessage,
                                                   @NonNull LinearLayoutCompat containerMessage,
                                                   @NonNull EditText etTitle,
                                                   @NonNull ImageView ivDelete,
                                                   @NonNull ImageView ivIcon,
                                                   @NonNull TextView tvClearIcon,
                                                   @NonNull TextView tvTitle) {
    this.root = root;
    this.btnAddMessage = btnAddMessage;
    this.containerMessage = containerMessage;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvClearIcon = tvClearIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemAssistantFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent supplies only layout params; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.item_assistant_functional_edit_option, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnAddMessage;
      // A view with this id but of another class throws ClassCastException at the cast instead of
      // reaching the null check.
      Button btnAddMessage = (Button) ViewBindings.findChildViewById(root, id);
      if (btnAddMessage == null) {
        break missingId;
      }

      id = R.id.containerMessage;
      LinearLayoutCompat containerMessage = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(root, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvClearIcon;
      TextView tvClearIcon = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvClearIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; a plain
      // LinearLayout is not one and would throw ClassCastException.
      return new ItemAssistantFunctionalEditOptionBinding((LinearLayoutCompat) root, btnAddMessage,
          containerMessage, etTitle, ivDelete, ivIcon, tvClearIcon, tvTitle);
    }
    // Reached only after a break. For example, if ivIcon is absent, id holds R.id.ivIcon and the
    // later lookups were skipped.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
