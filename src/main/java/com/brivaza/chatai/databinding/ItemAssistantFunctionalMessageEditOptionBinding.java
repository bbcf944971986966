/*
 * Binds R.layout.item_assistant_functional_message_edit_option, a ConstraintLayout with four
 * EditText fields, an ImageView, a Barrier, four TextView labels and a plain View named
 * viewDividing. inflate finds these eleven children by id in order and passes them all to the
 * constructor. The constructor keeps the four EditText views and the ImageView as fields alongside
 * root. The first absent id aborts the labeled block and is reported in a NullPointerException
 * carrying its resource name.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssistantFunctionalMessageEditOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etRecordCount;

  @NonNull
  public final EditText etReq;

  @NonNull
  public final EditText etResp;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final ImageView ivDeleteMessage;

  /**
   * The Barrier, the four labels and viewDividing are accepted but not stored, so they can be
   * reached only by searching from root.
   */
  public ItemAssistantFunctionalMessageEditOptionBinding(@NonNull ConstraintLayout root,
                                                          @NonNull EditText etRecordCount,
                                                          @NonNull EditText etReq,
                                                          @NonNull EditText etResp,
                                                          @NonNull EditText etRole,
                                                          @NonNull ImageView ivDeleteMessage,
                                                          @NonNull Barrier titleBarrier,
                                                          @NonNull TextView tvRecordCount,
                                                          @NonNull TextView tvReqTitle,
                                                          @NonNull TextView tvResp,
                                                          @NonNull TextView tvRole,
                                                          @NonNull View viewDividing) {
    this.root = root;
    this.etRecordCount = etRecordCount;
    this.etReq = etReq;
    this.etResp = etResp;
    this.etRole = etRole;
    this.ivDeleteMessage = ivDeleteMessage;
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
  public static ItemAssistantFunctionalMessageEditOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantFunctionalMessageEditOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent provides only layout params; the add to parent is done
    // separately.
    View root = inflater.inflate(R.layout.item_assistant_functional_message_edit_option, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Updated before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.etRecordCount;
      // A view with this id but of another class throws ClassCastException at the cast rather than
      // being treated as absent.
      EditText etRecordCount = (EditText) ViewBindings.findChildViewById(root, id);
      if (etRecordCount == null) {
        break missingId;
      }

      id = R.id.etReq;
      EditText etReq = (EditText) ViewBindings.findChildViewById(root, id);
      if (etReq == null) {
        break missingId;
      }

      id = R.id.etResp;
      EditText etResp = (EditText) ViewBindings.findChildViewById(root, id);
      if (etResp == null) {
        break missingId;
      }

      id = R.id.etRole;
      EditText etRole = (EditText) ViewBindings.findChildViewById(root, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.ivDeleteMessage;
      ImageView ivDeleteMessage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDeleteMessage == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      // The Barrier helper is checked like any child view, so it must remain in the layout even
      // though no field keeps it.
      Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvReqTitle;
      TextView tvReqTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvReqTitle == null) {
        break missingId;
      }

      id = R.id.tvResp;
      TextView tvResp = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvResp == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.viewDividing;
      // Looked up as View with no cast, so any view class with this id satisfies the check; only
      // its absence makes inflate fail.
      View viewDividing = ViewBindings.findChildViewById(root, id);
      if (viewDividing == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast then requires a
      // ConstraintLayout at the top of the layout.
      return new ItemAssistantFunctionalMessageEditOptionBinding((ConstraintLayout) root, etRecordCount,
          etReq, etResp, etRole, ivDeleteMessage, titleBarrier, tvRecordCount, tvReqTitle, tvResp,
          tvRole, viewDividing);
    }
    // For example, if etResp is absent, id holds R.id.etResp, and the message names that resource
    // while etRole and later views were never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
