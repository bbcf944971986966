/*
 * Inflates activity_guide with a ConstraintLayout root and holds the next button, image,
 * description and title views as final fields. The three-argument inflate also requires a
 * Guideline with id glVertical_20 before building the binding. Otherwise it throws, naming the
 * first missing id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnNext;
    public final ImageView ivGuide;
    public final TextView tvDesc;
    public final TextView tvTitle;

    public ActivityGuideBinding(ConstraintLayout rootView, TextView btnNext, Guideline glVertical20, ImageView ivGuide, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivGuide = ivGuide;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The one-argument overload reaches this with parent null and attachToParent false, so the
     * addView branch is skipped.
     */
    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.btnNext;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(root, id);
        if (btnNext != null) {
            // The Guideline counts as a required view. If it is absent, inflate throws with id set
            // to glVertical_20, before the image and text views are searched.
            id = R.id.glVertical_20;
            Guideline glVertical20 = (Guideline) ViewBindings.findChildViewById(root, id);
            if (glVertical20 != null) {
                id = R.id.ivGuide;
                ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivGuide != null) {
                    id = R.id.tvDesc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvDesc != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvTitle != null) {
                            // The root must be a ConstraintLayout here, matching the type of the
                            // rootView field.
                            return new ActivityGuideBinding((ConstraintLayout) root, btnNext, glVertical20, ivGuide, tvDesc, tvTitle);
                        }
                    }
                }
            }
        }
        // The id left over from the failing step is turned into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
