/*
 * Binds the activity_chat_model_history layout. inflate inflates it and requires the ids
 * rvHistory, top_back and tvRefresh in that order. It then passes the found views, along with the
 * LinearLayoutCompat root, to the constructor. A missing id ends in a NullPointerException that
 * names it.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatModelHistoryBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final RecyclerView rvHistory;

    public final TextView tvRefresh;

    /**
     * Only assigns fields; inflate has already checked that each view exists.
     */
    public ActivityChatModelHistoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvHistory, @NonNull AppCompatImageView topBack, @NonNull TextView tvRefresh) {
        this.rootView = rootView;

        this.rvHistory = rvHistory;

        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityChatModelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityChatModelHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root, so the
        // LinearLayoutCompat cast later holds.
        View root = inflater.inflate(R.layout.activity_chat_model_history, parent, false);

        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }

        int id;
        missingId: {
            id = R.id.rvHistory;
            RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if(rvHistory == null) {
                break missingId;
            }

            id = R.id.top_back;
            AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(topBack == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            TextView tvRefresh = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvRefresh == null) {
                break missingId;
            }

            // Reached once all three views were found.
            return new ActivityChatModelHistoryBinding((LinearLayoutCompat) root, rvHistory, topBack, tvRefresh);
        }
        // Example: if rvHistory is absent, the first lookup breaks with id equal to
        // R.id.rvHistory, the other two are never tried, and the message names rvHistory.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
