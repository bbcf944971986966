package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Card row {@code item_cash_out_bill} (CardView). */
public final class ItemCashOutBillBinding implements ViewBinding {
  public final CardView root;

  public final TextView tvCashOutValue;

  public final TextView tvCreateTime;

  public final TextView tvRemark;

  public final TextView tvStatusValue;

  public final TextView tvUpdateTime;

  /**
   * tvBonusType and tvStatusTitle are required at inflate time but not kept as fields.
   */
  public ItemCashOutBillBinding(CardView root, TextView tvBonusType, TextView tvCashOutValue,
      TextView tvCreateTime, TextView tvRemark, TextView tvStatusTitle, TextView tvStatusValue,
      TextView tvUpdateTime) {
    this.root = root;
    this.tvCashOutValue = tvCashOutValue;
    this.tvCreateTime = tvCreateTime;
    this.tvRemark = tvRemark;
    this.tvStatusValue = tvStatusValue;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Creates bindings for {@code item_cash_out_bill} layout and inflates the root view. */
  public static ItemCashOutBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates bindings for {@code item_cash_out_bill} layout and inflates the root view.
   *
   * Passing in {@code parent} will set the LayoutParams, but if {@code attachToParent} is {@code false}, the system
   * will not attach the inflated hierarchy to the parent.
   */
  public static ItemCashOutBillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int id;
    // Inflated detached; attaching, if asked, is done once by addView below.
    View root = inflater.inflate(R.layout.item_cash_out_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view looked up last, so a missing one can be named in the error
    id = R.id.tvBonusType;
    TextView tvBonusType = (TextView) ViewBindings.findChildViewById(root, id);
    if (tvBonusType != null) {
      id = R.id.tvCashOutValue;
      TextView tvCashOutValue = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCashOutValue != null) {
        id = R.id.tvCreateTime;
        TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvCreateTime != null) {
          id = R.id.tvRemark;
          TextView tvRemark = (TextView) ViewBindings.findChildViewById(root, id);
          if (tvRemark != null) {
            id = R.id.tvStatusTitle;
            // tvStatusTitle must be present even though the binding keeps no reference to it.
            TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStatusTitle != null) {
              id = R.id.tvStatusValue;
              TextView tvStatusValue = (TextView) ViewBindings.findChildViewById(root, id);
              if (tvStatusValue != null) {
                id = R.id.tvUpdateTime;
                TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvUpdateTime != null) {
                  return new ItemCashOutBillBinding((CardView) root, tvBonusType, tvCashOutValue,
                      tvCreateTime, tvRemark, tvStatusTitle, tvStatusValue, tvUpdateTime);
                }
              }
            }
          }
        }
      }
    }
    // id still holds the failed lookup, for example tvRemark when tvCreateTime was found but
    // tvRemark was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
