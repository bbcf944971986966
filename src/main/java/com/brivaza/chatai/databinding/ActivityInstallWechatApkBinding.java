/*
 * Inflates activity_install_wechat_apk and holds its install button, info container, app icon and
 * four text views (app name, error, package name, version) for the screen to fill. The
 * three-argument inflate builds the binding only after nine ordered lookups succeed, attaching the
 * root to parent first when asked. Any missing id stops the chain and is reported in a
 * NullPointerException. getRoot returns the LinearLayoutCompat top view.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInstallWechatApkBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * Typed as Button, so the layout must declare btnInstall as a Button or subclass for the cast
     * in inflate to succeed.
     */
    public final Button btnInstall;
    public final LinearLayoutCompat containerInfo;
    public final ImageView ivAppIcon;

    public final TextView tvAppName;
    public final TextView tvError;

    public final TextView tvPackageName;
    public final TextView tvVersion;

    /**
     * Arguments are stored as passed, without checks. A call made outside inflate carries no
     * guarantee that they are non-null or come from one layout.
     */
    public ActivityInstallWechatApkBinding(LinearLayoutCompat rootView, Button btnInstall, LinearLayoutCompat containerInfo, ImageView ivAppIcon, ImageView ivHome, TextView tvAppName, TextView tvError, TextView tvName, TextView tvPackageName, TextView tvVersion) {
        this.rootView = rootView;
        this.btnInstall = btnInstall;
        this.containerInfo = containerInfo;
        this.ivAppIcon = ivAppIcon;

        this.tvAppName = tvAppName;
        this.tvError = tvError;

        this.tvPackageName = tvPackageName;
        this.tvVersion = tvVersion;

    }

    public static ActivityInstallWechatApkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityInstallWechatApkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout params. Passing false keeps root as the
        // layout's own top view, so it can be cast and stored.
        View root = inflater.inflate(R.layout.activity_install_wechat_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress, and whichever id it holds when a check fails is the
        // one reported.
        int id = R.id.btnInstall;
        Button btnInstall = (Button) ViewBindings.findChildViewById(root, id);
        if (btnInstall != null) {
            id = R.id.containerInfo;
            LinearLayoutCompat containerInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (containerInfo != null) {
                id = R.id.ivAppIcon;
                ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivAppIcon != null) {
                    // ivHome is required as well. Without it, inflate throws at this step before
                    // any of the text views are searched.
                    id = R.id.ivHome;
                    ImageView ivHome = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivHome != null) {
                        id = R.id.tvAppName;
                        TextView tvAppName = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvAppName != null) {
                            id = R.id.tvError;
                            TextView tvError = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvError != null) {
                                id = R.id.tvName;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvName != null) {
                                    id = R.id.tvPackageName;
                                    TextView tvPackageName = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvPackageName != null) {
                                        id = R.id.tvVersion;
                                        TextView tvVersion = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvVersion != null) {
                                            // All nine lookups found a view. root is cast to
                                            // LinearLayoutCompat, which the layout's top element
                                            // must be.
                                            return new ActivityInstallWechatApkBinding((LinearLayoutCompat) root, btnInstall, containerInfo, ivAppIcon, ivHome, tvAppName, tvError, tvName, tvPackageName, tvVersion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout missing only tvPackageName passes seven lookups, leaves id at
        // R.id.tvPackageName, and the message names that id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
