/*
 * Inflates the dialog_select_list layout and binds a container LinearLayout, a RecyclerView, and
 * title and cancel text views to fields on a ConstraintLayout root. Construction goes through the
 * static inflate methods, which find five required child views in a fixed order. Four of the five
 * are kept; tvDialogSelectListConfirm is required but not stored.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout llOprContainer;

  public final RecyclerView rvDialogSelectList;

  public final TextView tvDialogSelectListCancle;

  public final TextView tvDialogSelectListTitle;

  /**
   * tvDialogSelectListConfirm arrives as an argument but no field keeps it. Removing that view
   * from the layout still makes inflate throw.
   */
  public DialogSelectListBinding(ConstraintLayout rootView,
      LinearLayout llOprContainer, RecyclerView rvDialogSelectList,
      TextView tvDialogSelectListCancle, TextView tvDialogSelectListConfirm,
      TextView tvDialogSelectListTitle) {
    this.rootView = rootView;
    this.llOprContainer = llOprContainer;
    this.rvDialogSelectList = rvDialogSelectList;
    this.tvDialogSelectListCancle = tvDialogSelectListCancle;
    this.tvDialogSelectListTitle = tvDialogSelectListTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller installs getRoot where needed.
   */
  public static DialogSelectListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so true with a null parent
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookup order is ll_opr_container, rv_dialog_select_list, tv_dialog_select_list_cancle,
    // tv_dialog_select_list_confirm, tv_dialog_select_list_title. When several are missing, the
    // first one in this order is reported, because id holds it at the break.
    missingId: {
      id = R.id.ll_opr_container;
      LinearLayout llOprContainer = ViewBindings.findChildViewById(root, R.id.ll_opr_container);
      if (llOprContainer == null) {
        break missingId;
      }

      id = R.id.rv_dialog_select_list;
      // Typed as RecyclerView by assignment; a different view class under this id fails here with
      // a ClassCastException rather than as a missing view.
      RecyclerView rvDialogSelectList = ViewBindings.findChildViewById(root, R.id.rv_dialog_select_list);
      if (rvDialogSelectList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_list_cancle;
      TextView tvDialogSelectListCancle = ViewBindings.findChildViewById(root, R.id.tv_dialog_select_list_cancle);
      if (tvDialogSelectListCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_list_confirm;
      TextView tvDialogSelectListConfirm = ViewBindings.findChildViewById(root, R.id.tv_dialog_select_list_confirm);
      if (tvDialogSelectListConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_list_title;
      TextView tvDialogSelectListTitle = ViewBindings.findChildViewById(root, R.id.tv_dialog_select_list_title);
      if (tvDialogSelectListTitle == null) {
        break missingId;
      }

      // All five views were found; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new DialogSelectListBinding((ConstraintLayout) root, llOprContainer, rvDialogSelectList,
          tvDialogSelectListCancle, tvDialogSelectListConfirm, tvDialogSelectListTitle);
    }
    // Translates the id that triggered the break into its resource name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
