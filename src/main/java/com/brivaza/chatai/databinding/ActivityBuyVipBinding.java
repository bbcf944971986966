/*
 * Gives typed, ready-made references to the views of the activity_buy_vip layout, so callers avoid
 * repeated id lookups. The one-argument inflate passes a null parent and false to the
 * three-argument inflate. That method inflates the layout, optionally adds it to a parent, and
 * then resolves each required child id in a fixed order inside a labeled block. If all of them
 * resolve, it builds the binding through the constructor. The first id that resolves to null jumps
 * to a NullPointerException naming that id. Once built, the final fields point into the same tree
 * that getRoot returns.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyVipBinding implements ViewBinding {

    /**
     * Top of the inflated tree. inflate casts the layout's root view to ConstraintLayout, so the
     * layout's top element must be that class or a subclass.
     */
    public final ConstraintLayout rootView;

    /**
     * Typed as the ShadowLayout library class. The matching layout element must be a ShadowLayout
     * or a subclass, or the cast in inflate throws ClassCastException.
     */
    public final ShadowLayout btnBuyVip;

    public final TextView btnClose;

    public final TextView containerRefresh;

    public final ConstraintLayout containerTop;

    public final ConstraintLayout containerUserInfo;

    public final LinearLayout containerVipGuide;

    public final ImageView ivUserAvatar;

    public final ImageView ivVipStatus;

    public final ProgressBar pbRefresh;

    /**
     * rvVip and rvVipPrivilege are two separate RecyclerView instances. Each needs its own layout
     * manager and adapter before it can show items.
     */
    public final RecyclerView rvVip;

    public final RecyclerView rvVipPrivilege;

    public final TextView tvNickName;

    public final TextView tvVipAgreement;

    public final TextView tvVipExpire;

    public final TextView tvVipStatus;

    /**
     * A TextSwitcher animates between two TextView children when its text changes. Those children
     * must come from the layout or from a ViewFactory before setText has anything to show.
     */
    public final TextSwitcher twBuyBillboard;

    /**
     * Arguments arrive in the same order as the lookups in inflate. The constructor only assigns
     * fields and checks nothing, so anyone calling it directly must pass non-null views from one
     * inflated tree.
     */
    public ActivityBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout btnBuyVip, @NonNull TextView btnClose, @NonNull CardView containerAvatar, @NonNull ConstraintLayout containerBuyBtn, @NonNull LinearLayoutCompat containerOption, @NonNull TextView containerRefresh, @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout containerUserInfo, @NonNull LinearLayout containerVipGuide, @NonNull ShadowLayout containerVipStatus, @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVipStatus, @NonNull ProgressBar pbRefresh, @NonNull RecyclerView rvVip, @NonNull RecyclerView rvVipPrivilege, @NonNull AppCompatImageView topBack, @NonNull TextView tvNickName, @NonNull TextView tvPrivilegeTitle, @NonNull TextView tvRvTitle, @NonNull TextView tvVipAgreement, @NonNull TextView tvVipExpire, @NonNull TextView tvVipStatus, @NonNull TextSwitcher twBuyBillboard) {
        this.rootView = rootView;

        this.btnBuyVip = btnBuyVip;

        this.btnClose = btnClose;

        this.containerRefresh = containerRefresh;

        this.containerTop = containerTop;

        this.containerUserInfo = containerUserInfo;

        this.containerVipGuide = containerVipGuide;

        this.ivUserAvatar = ivUserAvatar;

        this.ivVipStatus = ivVipStatus;

        this.pbRefresh = pbRefresh;

        this.rvVip = rvVip;

        this.rvVipPrivilege = rvVipPrivilege;

        this.tvNickName = tvNickName;

        this.tvVipAgreement = tvVipAgreement;

        this.tvVipExpire = tvVipExpire;

        this.tvVipStatus = tvVipStatus;

        this.twBuyBillboard = twBuyBillboard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no LayoutParams, and the result is
        // detached. The caller must place it, for example as an activity's content view.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns this layout's root rather
        // than parent, which the later cast needs. Passing parent still lets the root's layout_
        // attributes become LayoutParams.
        View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);

        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Declared outside the labeled block so the throw after it can still read which id was
        // being looked up when a break happened.
        int id;
        // The labeled block gives one exit for every failed lookup: any break skips the
        // constructor call and lands on the throw.
        missingId: {
            // Lookups run in the order written, and the first missing id is the one reported.
            // Example: if btnBuyVip and tvNickName were both absent, the break happens here with
            // id equal to R.id.btnBuyVip, so only btnBuyVip appears in the message.
            id = R.id.btnBuyVip;
            // findChildViewById yields null when no view with this id is found, which leads to the
            // break. If a view exists but has an incompatible class, the cast throws
            // ClassCastException instead.
            ShadowLayout btnBuyVip = (ShadowLayout) ViewBindings.findChildViewById(root, id);
            if(btnBuyVip == null) {
                break missingId;
            }

            id = R.id.btnClose;
            TextView btnClose = (TextView) ViewBindings.findChildViewById(root, id);
            if(btnClose == null) {
                break missingId;
            }

            // This and every later check is mandatory. Removing or renaming any of these ids in
            // the layout makes inflate throw at runtime.
            id = R.id.containerAvatar;
            CardView containerAvatar = (CardView) ViewBindings.findChildViewById(root, id);
            if(containerAvatar == null) {
                break missingId;
            }

            id = R.id.containerBuyBtn;
            ConstraintLayout containerBuyBtn = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if(containerBuyBtn == null) {
                break missingId;
            }

            id = R.id.containerOption;
            LinearLayoutCompat containerOption = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if(containerOption == null) {
                break missingId;
            }

            id = R.id.containerRefresh;
            TextView containerRefresh = (TextView) ViewBindings.findChildViewById(root, id);
            if(containerRefresh == null) {
                break missingId;
            }

            id = R.id.containerTop;
            ConstraintLayout containerTop = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if(containerTop == null) {
                break missingId;
            }

            id = R.id.containerUserInfo;
            ConstraintLayout containerUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if(containerUserInfo == null) {
                break missingId;
            }

            id = R.id.containerVipGuide;
            LinearLayout containerVipGuide = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if(containerVipGuide == null) {
                break missingId;
            }

            id = R.id.containerVipStatus;
            ShadowLayout containerVipStatus = (ShadowLayout) ViewBindings.findChildViewById(root, id);
            if(containerVipStatus == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
            if(ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ivVipStatus;
            ImageView ivVipStatus = (ImageView) ViewBindings.findChildViewById(root, id);
            if(ivVipStatus == null) {
                break missingId;
            }

            id = R.id.pbRefresh;
            ProgressBar pbRefresh = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if(pbRefresh == null) {
                break missingId;
            }

            id = R.id.rvVip;
            RecyclerView rvVip = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if(rvVip == null) {
                break missingId;
            }

            id = R.id.rvVipPrivilege;
            RecyclerView rvVipPrivilege = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if(rvVipPrivilege == null) {
                break missingId;
            }

            // The resource id is written with an underscore, top_back, while the local variable
            // uses camel case. An error here shows the resource form.
            id = R.id.top_back;
            AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(topBack == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPrivilegeTitle;
            TextView tvPrivilegeTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvPrivilegeTitle == null) {
                break missingId;
            }

            id = R.id.tvRvTitle;
            TextView tvRvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvRvTitle == null) {
                break missingId;
            }

            id = R.id.tvVipAgreement;
            TextView tvVipAgreement = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvVipAgreement == null) {
                break missingId;
            }

            id = R.id.tvVipExpire;
            TextView tvVipExpire = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvVipExpire == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            TextView tvVipStatus = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvVipStatus == null) {
                break missingId;
            }

            id = R.id.twBuyBillboard;
            TextSwitcher twBuyBillboard = (TextSwitcher) ViewBindings.findChildViewById(root, id);
            if(twBuyBillboard == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast of root requires a
            // ConstraintLayout at the top of the layout.
            return new ActivityBuyVipBinding((ConstraintLayout) root, btnBuyVip, btnClose, containerAvatar, containerBuyBtn, containerOption, containerRefresh, containerTop, containerUserInfo, containerVipGuide, containerVipStatus, ivUserAvatar, ivVipStatus, pbRefresh, rvVip, rvVipPrivilege, topBack, tvNickName, tvPrivilegeTitle, tvRvTitle, tvVipAgreement, tvVipExpire, tvVipStatus, twBuyBillboard);
        }
        // getResourceName returns the full package:type/entry name. If btnClose were the missing
        // view, the message would end in id/btnClose and point at that exact layout element.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
