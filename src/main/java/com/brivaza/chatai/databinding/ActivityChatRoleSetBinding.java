/*
 * Inflates the activity_chat_role_set layout and gathers its views into one immutable holder whose
 * public final fields the screen code reads. The one-argument inflate delegates to the
 * three-argument one. That method inflates the layout, attaches it when asked, then looks up
 * twelve child ids in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. getRoot hands back the LinearLayoutCompat at the top of the layout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * inflate constructs an instance only after every lookup succeeds, so a binding obtained from
 * inflate never holds a null view field.
 */
public final class ActivityChatRoleSetBinding implements ViewBinding {
    /**
     * This is the layout's top view. The cast in inflate requires the layout's root element to be
     * a LinearLayoutCompat; otherwise a ClassCastException is thrown before any binding exists.
     */
    public final LinearLayoutCompat rootView;
    public final TextView btnConfirm;
    public final TextView btnSkip;
    public final EditText etRole;

    public final TextView tvContext0;
    public final TextView tvContext2;
    public final TextView tvContext4;
    public final TextView tvContextAuto;
    public final TextView tvEditLenTips;

    /**
     * Views are stored as passed, with no null checks. The presence of each view is guaranteed by
     * inflate, not here.
     */
    public ActivityChatRoleSetBinding(LinearLayoutCompat rootView, TextView btnConfirm, TextView btnSkip, EditText etRole, ImageView topBack, TextView tvContext0, TextView tvContext2, TextView tvContext4, TextView tvContextAuto, TextView tvContextTitle, TextView tvEditLenTips, TextView tvName, TextView tvRoleTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSkip = btnSkip;
        this.etRole = etRole;

        this.tvContext0 = tvContext0;
        this.tvContext2 = tvContext2;
        this.tvContext4 = tvContext4;
        this.tvContextAuto = tvContextAuto;
        this.tvEditLenTips = tvEditLenTips;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params generated from
     * a container.
     */
    public static ActivityChatRoleSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        // Returns the inflated root, never the parent, even when attachToParent was true.
        return rootView;
    }

    public static ActivityChatRoleSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false while still handing over parent lets the inflater build layout params from
        // parent, yet return the layout's own root. With true it would return parent, and root
        // would no longer be the layout's top view.
        View root = inflater.inflate(R.layout.activity_chat_role_set, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nested ifs, id still holds the id that failed.
        int id = R.id.btnConfirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(root, id);
        if (btnConfirm != null) {
            id = R.id.btnSkip;
            TextView btnSkip = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnSkip != null) {
                id = R.id.etRole;
                EditText etRole = (EditText) ViewBindings.findChildViewById(root, id);
                if (etRole != null) {
                    id = R.id.top_back;
                    ImageView topBack = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (topBack != null) {
                        id = R.id.tvContext0;
                        TextView tvContext0 = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvContext0 != null) {
                            id = R.id.tvContext2;
                            TextView tvContext2 = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvContext2 != null) {
                                id = R.id.tvContext4;
                                TextView tvContext4 = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvContext4 != null) {
                                    id = R.id.tvContextAuto;
                                    TextView tvContextAuto = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvContextAuto != null) {
                                        id = R.id.tvContextTitle;
                                        TextView tvContextTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvContextTitle != null) {
                                            id = R.id.tvEditLenTips;
                                            TextView tvEditLenTips = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvEditLenTips != null) {
                                                id = R.id.tvName;
                                                TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvName != null) {
                                                    id = R.id.tvRoleTitle;
                                                    TextView tvRoleTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (tvRoleTitle != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        // Arguments must follow the constructor's parameter
                                                        // order, because many share the TextView type and a
                                                        // swap would still compile.
                                                        return new ActivityChatRoleSetBinding((LinearLayoutCompat) root, btnConfirm, btnSkip, etRole, topBack, tvContext0, tvContext2, tvContext4, tvContextAuto, tvContextTitle, tvEditLenTips, tvName, tvRoleTitle);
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
        // Example: if tvContext2 is absent, the chain stops at its check with id still set to
        // R.id.tvContext2. getResourceName then yields the fully qualified name of that entry.
        String missingId = root.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying that name rather than as a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
