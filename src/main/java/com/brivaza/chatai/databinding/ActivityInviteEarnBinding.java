/*
 * Inflates activity_invite_earn, whose root is a ShadowLayout, and collects a tab bar, a
 * ViewPager2, a ShadowLayout cash-out control and four value text views into final fields. The
 * three-argument inflate searches nine ids in a fixed order and builds the binding only when all
 * resolve. Otherwise it throws a NullPointerException naming the first absent one. The
 * one-argument version passes no parent. This class does not link the tab bar and the pager to
 * each other.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteEarnBinding implements ViewBinding {
    public final ShadowLayout rootView;
    public final ShadowLayout btnCashOut;
    /**
     * Filled from the resource id tab_main, not tabMain; the field name and the id differ.
     */
    public final TabLayout tabMain;
    public final TextView tvCanCashOutValue;
    public final TextView tvCashOutValue;
    public final TextView tvFreezeValue;
    public final TextView tvInvitedCount;
    /**
     * ViewPager2 needs an adapter from screen code, and none is set here.
     */
    public final ViewPager2 viewPager;

    public ActivityInviteEarnBinding(ShadowLayout rootView, ShadowLayout btnCashOut, TabLayout tabMain, AppCompatImageView topBack, TextView tvCanCashOutValue, TextView tvCashOutValue, TextView tvFreezeValue, TextView tvInvitedCount, TextView tvTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnCashOut = btnCashOut;
        this.tabMain = tabMain;
        this.tvCanCashOutValue = tvCanCashOutValue;
        this.tvCashOutValue = tvCashOutValue;
        this.tvFreezeValue = tvFreezeValue;
        this.tvInvitedCount = tvInvitedCount;
        this.viewPager = viewPager;
    }

    public static ActivityInviteEarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityInviteEarnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred. Inflating with false returns the ShadowLayout root itself, which
        // the cast below depends on.
        View root = inflater.inflate(R.layout.activity_invite_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.btnCashOut;
        ShadowLayout btnCashOut = (ShadowLayout) ViewBindings.findChildViewById(root, id);
        if (btnCashOut != null) {
            id = R.id.tab_main;
            TabLayout tabMain = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (tabMain != null) {
                id = R.id.top_back;
                // Here top_back is cast to AppCompatImageView, so the layout must use that class
                // or a subclass for this id.
                AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (topBack != null) {
                    id = R.id.tvCanCashOutValue;
                    TextView tvCanCashOutValue = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvCanCashOutValue != null) {
                        id = R.id.tvCashOutValue;
                        TextView tvCashOutValue = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvCashOutValue != null) {
                            id = R.id.tvFreezeValue;
                            TextView tvFreezeValue = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvFreezeValue != null) {
                                id = R.id.tvInvitedCount;
                                TextView tvInvitedCount = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvInvitedCount != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvTitle != null) {
                                        id = R.id.viewPager;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                        if (viewPager != null) {
                                            // Reached only when all nine views exist. root must be
                                            // a ShadowLayout for this cast.
                                            return new ActivityInviteEarnBinding((ShadowLayout) root, btnCashOut, tabMain, topBack, tvCanCashOutValue, tvCashOutValue, tvFreezeValue, tvInvitedCount, tvTitle, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only viewPager is missing, eight lookups pass and id is left at
        // R.id.viewPager. The resource name of viewPager then appears in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
