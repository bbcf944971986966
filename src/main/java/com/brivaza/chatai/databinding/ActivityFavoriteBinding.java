/*
 * Inflates activity_favorite, confirms that four child ids resolve, and exposes ivClear, the
 * RecyclerView and the tvEmpty text view as final fields next to the root. Only the three-argument
 * inflate does the work. It throws naming the first missing id instead of returning null.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatImageView ivClear;
    /**
     * This class sets no adapter or layout manager on the RecyclerView. Screen code has to supply
     * both before it shows items.
     */
    public final RecyclerView rvFavorite;
    public final TextView tvEmpty;

    public ActivityFavoriteBinding(LinearLayoutCompat rootView, AppCompatImageView ivClear, RecyclerView rvFavorite, ImageView topBack, TextView tvEmpty) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.rvFavorite = rvFavorite;
        this.tvEmpty = tvEmpty;
    }

    public static ActivityFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, the returned root is already a child of parent. Adding the same
     * view again elsewhere without removing it first makes addView throw.
     */
    public static ActivityFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.ivClear;
        AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (ivClear != null) {
            id = R.id.rvFavorite;
            RecyclerView rvFavorite = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvFavorite != null) {
                id = R.id.top_back;
                ImageView topBack = (ImageView) ViewBindings.findChildViewById(root, id);
                if (topBack != null) {
                    id = R.id.tvEmpty;
                    TextView tvEmpty = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvEmpty != null) {
                        return new ActivityFavoriteBinding((LinearLayoutCompat) root, ivClear, rvFavorite, topBack, tvEmpty);
                    }
                }
            }
        }
        // Example: when the chain breaks at rvFavorite, id was last set to R.id.rvFavorite, and
        // that resource's name goes into the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
