/*
 * Inflates activity_functional_edit and gathers its buttons, six text inputs, an image and an
 * options container into final fields, so the editing screen reaches each view without its own id
 * lookups. The three-argument inflate checks twelve ids in a fixed order, and every found view is
 * kept in a field. It either builds the binding or throws naming the first id it could not find.
 * The one-argument form simply supplies no parent. getRoot returns the LinearLayoutCompat at the
 * top of the layout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFunctionalEditBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView btnAddByCopy;
    /**
     * Typed as Button, unlike its TextView siblings. The cast in inflate requires the layout to
     * declare btnAddOption as a Button or subclass, or a ClassCastException is thrown.
     */
    public final Button btnAddOption;
    public final TextView btnClear;

    public final TextView btnPreview;
    public final EditText etDesc;
    public final EditText etFormat;
    public final EditText etInfo;
    public final EditText etResult;
    public final EditText etRole;
    public final EditText etTitle;
    public final ImageView ivFill;
    /**
     * Typed as LinearLayoutCompat, so anything placed in it is added as a direct child view, with
     * no adapter or recycling involved.
     */
    public final LinearLayoutCompat rvOptions;

    /**
     * Parameter order matters. Six EditText parameters sit side by side, so a swapped pair in a
     * caller still compiles and silently binds the wrong inputs.
     */
    public ActivityFunctionalEditBinding(LinearLayoutCompat rootView, TextView btnAddByCopy, Button btnAddOption, TextView btnClear, TextView btnPreview, EditText etDesc, EditText etFormat, EditText etInfo, EditText etResult, EditText etRole, EditText etTitle, ImageView ivFill, LinearLayoutCompat rvOptions) {
        this.rootView = rootView;
        this.btnAddByCopy = btnAddByCopy;
        this.btnAddOption = btnAddOption;
        this.btnClear = btnClear;
        this.btnPreview = btnPreview;
        this.etDesc = etDesc;
        this.etFormat = etFormat;
        this.etInfo = etInfo;
        this.etResult = etResult;
        this.etRole = etRole;
        this.etTitle = etTitle;
        this.ivFill = ivFill;
        this.rvOptions = rvOptions;
    }

    public static ActivityFunctionalEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFunctionalEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent but passing false gives the inflated root layout params suited to
        // parent, while keeping root as the layout's own top view.
        View root = inflater.inflate(R.layout.activity_functional_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup overwrites id first, so the throw below can report whichever view ended the
        // chain.
        int id = R.id.btnAddByCopy;
        TextView btnAddByCopy = (TextView) ViewBindings.findChildViewById(root, id);
        if (btnAddByCopy != null) {
            id = R.id.btnAddOption;
            Button btnAddOption = (Button) ViewBindings.findChildViewById(root, id);
            if (btnAddOption != null) {
                id = R.id.btnClear;
                TextView btnClear = (TextView) ViewBindings.findChildViewById(root, id);
                if (btnClear != null) {
                    id = R.id.btnPreview;
                    TextView btnPreview = (TextView) ViewBindings.findChildViewById(root, id);
                    if (btnPreview != null) {
                        id = R.id.etDesc;
                        // The six EditText lookups run etDesc, etFormat, etInfo, etResult, etRole,
                        // etTitle. A missing etInfo therefore hides whether later inputs exist,
                        // because nothing after the first failure is searched.
                        EditText etDesc = (EditText) ViewBindings.findChildViewById(root, id);
                        if (etDesc != null) {
                            id = R.id.etFormat;
                            EditText etFormat = (EditText) ViewBindings.findChildViewById(root, id);
                            if (etFormat != null) {
                                id = R.id.etInfo;
                                EditText etInfo = (EditText) ViewBindings.findChildViewById(root, id);
                                if (etInfo != null) {
                                    id = R.id.etResult;
                                    EditText etResult = (EditText) ViewBindings.findChildViewById(root, id);
                                    if (etResult != null) {
                                        id = R.id.etRole;
                                        EditText etRole = (EditText) ViewBindings.findChildViewById(root, id);
                                        if (etRole != null) {
                                            id = R.id.etTitle;
                                            EditText etTitle = (EditText) ViewBindings.findChildViewById(root, id);
                                            if (etTitle != null) {
                                                id = R.id.ivFill;
                                                ImageView ivFill = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (ivFill != null) {
                                                    id = R.id.rvOptions;
                                                    LinearLayoutCompat rvOptions = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                    if (rvOptions != null) {
                                                        // Reached only when all twelve views exist with
                                                        // compatible types. The root itself must be a
                                                        // LinearLayoutCompat for this cast.
                                                        return new ActivityFunctionalEditBinding((LinearLayoutCompat) root, btnAddByCopy, btnAddOption, btnClear, btnPreview, etDesc, etFormat, etInfo, etResult, etRole, etTitle, ivFill, rvOptions);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking ivFill passes ten lookups and leaves id at R.id.ivFill. The
        // exception message then carries that resource's name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
