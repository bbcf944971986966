/*
 * Inflates activity_home, whose root is the app's own AdjustFrameLayout. It checks for a
 * FrameLayout container, a plain separator View and a TabLayout before returning a binding that
 * exposes the root and the tab bar. A missing id ends in a NullPointerException naming it.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.brivaza.chatai.ui.widget.AdjustFrameLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
    public final AdjustFrameLayout rootView;
    public final TabLayout tabMain;

    public ActivityHomeBinding(AdjustFrameLayout rootView, FrameLayout homeContainer, View lineSeparate, TabLayout tabMain) {
        this.rootView = rootView;
        this.tabMain = tabMain;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.home_container;
        FrameLayout homeContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (homeContainer != null) {
            id = R.id.lineSeparate;
            // There is no cast here, so any View subclass under this id satisfies the check.
            View lineSeparate = ViewBindings.findChildViewById(root, id);
            if (lineSeparate != null) {
                id = R.id.tabMain;
                TabLayout tabMain = (TabLayout) ViewBindings.findChildViewById(root, id);
                if (tabMain != null) {
                    // Casting root to AdjustFrameLayout ties the binding to the layout's root
                    // element being that class or a subclass.
                    return new ActivityHomeBinding((AdjustFrameLayout) root, homeContainer, lineSeparate, tabMain);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
