/*
 * Inflates activity_customer, verifies six required child views in sequence, and wraps the root
 * together with the two container views the screen reads. The one-argument inflate forwards with a
 * null parent and no attachment. The three-argument form attaches manually when asked and throws a
 * NullPointerException naming the first absent id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat containerEmail;
    /**
     * ShadowLayout comes from the com.lihang library. The lookup casts to it, so the layout must
     * declare this id on that type or a subclass.
     */
    public final ShadowLayout containerExclusiveCustomer;

    public ActivityCustomerBinding(LinearLayoutCompat rootView, LinearLayoutCompat containerEmail, ShadowLayout containerExclusiveCustomer, ImageView ivExclusiveCustomer, ImageView topBack, TextView tvCustomerEmail, TextView tvExclusiveCustomer) {
        this.rootView = rootView;
        this.containerEmail = containerEmail;
        this.containerExclusiveCustomer = containerExclusiveCustomer;
    }

    public static ActivityCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The value returned stays the layout's own root,
        // which is what gets cast and stored.
        View root = inflater.inflate(R.layout.activity_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup order fixes which id is reported. If containerEmail and tvCustomerEmail are both
        // missing, only containerEmail is named, because the chain stops at the first null.
        int id = R.id.containerEmail;
        LinearLayoutCompat containerEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (containerEmail != null) {
            id = R.id.containerExclusiveCustomer;
            ShadowLayout containerExclusiveCustomer = (ShadowLayout) ViewBindings.findChildViewById(root, id);
            if (containerExclusiveCustomer != null) {
                id = R.id.ivExclusiveCustomer;
                ImageView ivExclusiveCustomer = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivExclusiveCustomer != null) {
                    id = R.id.top_back;
                    ImageView topBack = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (topBack != null) {
                        id = R.id.tvCustomerEmail;
                        TextView tvCustomerEmail = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvCustomerEmail != null) {
                            id = R.id.tvExclusiveCustomer;
                            TextView tvExclusiveCustomer = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvExclusiveCustomer != null) {
                                // All six lookups passed. The root cast requires a
                                // LinearLayoutCompat at the top of activity_customer.
                                return new ActivityCustomerBinding((LinearLayoutCompat) root, containerEmail, containerExclusiveCustomer, ivExclusiveCustomer, topBack, tvCustomerEmail, tvExclusiveCustomer);
                            }
                        }
                    }
                }
            }
        }
        // id holds the failing lookup's id at this point, so the message names exactly that view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
