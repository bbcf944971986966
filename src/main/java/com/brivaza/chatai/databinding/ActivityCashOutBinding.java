/*
 * Binds the activity_cash_out layout. inflate creates the tree and looks up its nine required
 * child ids in order. It passes the views to the constructor, which keeps the ones exposed as
 * final fields. A failed lookup leaves the labeled block early and ends in a NullPointerException
 * naming the missing id; otherwise the binding's root is a LinearLayoutCompat.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCashOutBinding implements ViewBinding {

    /**
     * inflate casts the layout root to LinearLayoutCompat, so the layout's top element must be
     * that class or a subclass.
     */
    public final LinearLayoutCompat rootView;

    /**
     * Both btnCashOut and containerRule are ShadowLayouts. A different class in the layout makes
     * the cast in inflate throw ClassCastException.
     */
    public final ShadowLayout btnCashOut;

    public final ShadowLayout containerRule;

    public final TextView tvBaseX1;

    public final TextView tvBaseX2;

    public final TextView tvBonusValue;

    public final TextView tvCashOutHistory;

    public final TextView tvCashOutTips;

    public ActivityCashOutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShadowLayout btnCashOut, @NonNull ShadowLayout containerRule, @NonNull ImageView topBack, @NonNull TextView tvBaseX1, @NonNull TextView tvBaseX2, @NonNull TextView tvBonusValue, @NonNull TextView tvCashOutHistory, @NonNull TextView tvCashOutTips, @NonNull TextView tvCashOutValueTips) {
        this.rootView = rootView;

        this.btnCashOut = btnCashOut;

        this.containerRule = containerRule;

        this.tvBaseX1 = tvBaseX1;

        this.tvBaseX2 = tvBaseX2;

        this.tvBonusValue = tvBonusValue;

        this.tvCashOutHistory = tvCashOutHistory;

        this.tvCashOutTips = tvCashOutTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false yields a detached root with no parent LayoutParams
        // applied.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns this layout's root rather than parent. The
        // manual addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_cash_out, parent, false);

        if (attachToParent) {
            // A null parent with attachToParent true makes addView throw NullPointerException.
            parent.addView(root);
        }

        int id;
        missingId: {
            // Each id is assigned before its lookup, so at any break id names exactly the view
            // that was not found.
            id = R.id.btnCashOut;
            ShadowLayout btnCashOut = (ShadowLayout) ViewBindings.findChildViewById(root, id);
            if(btnCashOut == null) {
                break missingId;
            }

            id = R.id.containerRule;
            ShadowLayout containerRule = (ShadowLayout) ViewBindings.findChildViewById(root, id);
            if(containerRule == null) {
                break missingId;
            }

            id = R.id.top_back;
            // Typed only as ImageView here, so the layout element may be any ImageView subclass.
            ImageView topBack = (ImageView) ViewBindings.findChildViewById(root, id);
            if(topBack == null) {
                break missingId;
            }

            id = R.id.tvBaseX1;
            TextView tvBaseX1 = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvBaseX1 == null) {
                break missingId;
            }

            id = R.id.tvBaseX2;
            TextView tvBaseX2 = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvBaseX2 == null) {
                break missingId;
            }

            id = R.id.tvBonusValue;
            TextView tvBonusValue = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvBonusValue == null) {
                break missingId;
            }

            id = R.id.tvCashOutHistory;
            TextView tvCashOutHistory = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvCashOutHistory == null) {
                break missingId;
            }

            id = R.id.tvCashOutTips;
            TextView tvCashOutTips = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvCashOutTips == null) {
                break missingId;
            }

            id = R.id.tvCashOutValueTips;
            TextView tvCashOutValueTips = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvCashOutValueTips == null) {
                break missingId;
            }

            // Runs only when all nine lookups returned non-null views.
            return new ActivityCashOutBinding((LinearLayoutCompat) root, btnCashOut, containerRule, topBack, tvBaseX1, tvBaseX2, tvBonusValue, tvCashOutHistory, tvCashOutTips, tvCashOutValueTips);
        }
        // Example: if tvCashOutValueTips is absent, the eight earlier lookups pass, id holds
        // R.id.tvCashOutValueTips, and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
