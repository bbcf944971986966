/*
 * Wraps the activity_chat layout in typed references. These include ConstraintLayout helpers,
 * views from the SmartRefreshLayout library, an AVLoadingIndicatorView and the app's RecordView
 * widget. inflate inflates the tree and resolves each required id in order inside a labeled block.
 * Along the way it wraps the included tips layout in its own LayoutVipGuideTipsBinding before
 * continuing. When every lookup succeeds, the constructor receives all views and keeps a set of
 * them as public final fields. The first missing id instead leads to a NullPointerException that
 * names it.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.chatai.ui.widget.RecordView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding implements ViewBinding {

    /**
     * Typed FrameLayout, so the cast in inflate requires the layout's top element to be a
     * FrameLayout or a subclass.
     */
    public final FrameLayout rootView;

    public final AppCompatImageView btnMore;

    public final ImageView btnSend;

    /**
     * A binding object rather than a view. The included layout's root is wrapped here, and its own
     * children are reached through this object.
     */
    public final LayoutVipGuideTipsBinding containerBuyVipTips;

    public final ConstraintLayout containerRecordView;

    public final EditText etSpeechInput;

    public final EditText etText;

    /**
     * A ConstraintLayout Group is a helper, not a container. Changing its visibility changes the
     * visibility of every view it references, so toggling the group replaces toggling each view.
     */
    public final Group groupKeyboardInput;

    public final Group groupSpeechEnd;

    public final AppCompatImageView ivClearHistory;

    public final ImageView ivInputFlag;

    public final ImageView ivInviteOther;

    public final AppCompatImageView ivSetting;

    public final AppCompatImageView ivSettingRole;

    public final AppCompatImageView ivSpeechClose;

    public final AppCompatImageView ivSpeechRight;

    /**
     * Animated loading indicator from the AVLoadingIndicatorView library. The layout element must
     * be that class for the cast in inflate to pass.
     */
    public final AVLoadingIndicatorView pbSpeechLoading;

    /**
     * The layout element must be this app class or a subclass, or inflate throws
     * ClassCastException at its lookup.
     */
    public final RecordView recordView;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library. It is required like every
     * other id here.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvGroup;

    public final TextView tvInputLen;

    public final TextView tvName;

    public final TextView tvSpeech;

    public final TextView tvSpeechUpCancel;

    public final TextView tvUpRelease;

    public final LinearLayoutCompat viewContainer;

    /**
     * Parameters follow the lookup order in inflate, with the nested binding in the slot of the
     * included layout. The constructor only assigns fields and validates nothing, so all arguments
     * must come from one tree.
     */
    public ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierRightBtn, @NonNull AppCompatImageView btnMore, @NonNull ImageView btnSend, @NonNull LayoutVipGuideTipsBinding containerBuyVipTips, @NonNull ConstraintLayout containerInput, @NonNull ConstraintLayout containerRecordView, @NonNull EditText etSpeechInput, @NonNull EditText etText, @NonNull Group groupKeyboardInput, @NonNull Group groupSpeechEnd, @NonNull MaterialHeader headerRefresh, @NonNull AppCompatImageView ivClearHistory, @NonNull ImageView ivInputFlag, @NonNull ImageView ivInviteOther, @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSettingRole, @NonNull ImageView ivSpeechBottom, @NonNull AppCompatImageView ivSpeechClose, @NonNull AppCompatImageView ivSpeechIcon, @NonNull AppCompatImageView ivSpeechRight, @NonNull AVLoadingIndicatorView pbSpeechLoading, @NonNull RecordView recordView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGroup, @NonNull AppCompatImageView topBack, @NonNull TextView tvInputLen, @NonNull TextView tvName, @NonNull TextView tvSpeech, @NonNull TextView tvSpeechClose, @NonNull TextView tvSpeechRight, @NonNull TextView tvSpeechUpCancel, @NonNull TextView tvUpRelease, @NonNull LinearLayoutCompat viewContainer) {
        this.rootView = rootView;

        this.btnMore = btnMore;

        this.btnSend = btnSend;

        this.containerBuyVipTips = containerBuyVipTips;

        this.containerRecordView = containerRecordView;

        this.etSpeechInput = etSpeechInput;

        this.etText = etText;

        this.groupKeyboardInput = groupKeyboardInput;

        this.groupSpeechEnd = groupSpeechEnd;

        this.ivClearHistory = ivClearHistory;

        this.ivInputFlag = ivInputFlag;

        this.ivInviteOther = ivInviteOther;

        this.ivSetting = ivSetting;

        this.ivSettingRole = ivSettingRole;

        this.ivSpeechClose = ivSpeechClose;

        this.ivSpeechRight = ivSpeechRight;

        this.pbSpeechLoading = pbSpeechLoading;

        this.recordView = recordView;

        this.refreshLayout = refreshLayout;

        this.rvGroup = rvGroup;

        this.tvInputLen = tvInputLen;

        this.tvName = tvName;

        this.tvSpeech = tvSpeech;

        this.tvSpeechUpCancel = tvSpeechUpCancel;

        this.tvUpRelease = tvUpRelease;

        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored FrameLayout each time rather than inflating again.
        return rootView;
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached tree whose root gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root, which the FrameLayout
        // cast later needs. With true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);

        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }

        // id carries the last attempted id out of the labeled block so the throw can report it.
        int id;
        missingId: {
            // A Barrier is a ConstraintLayout helper that takes its position from the edges of the
            // views it references. It is still a View with an id, so it must exist like any
            // widget.
            id = R.id.barrierRightBtn;
            Barrier barrierRightBtn = (Barrier) ViewBindings.findChildViewById(root, id);
            if(barrierRightBtn == null) {
                break missingId;
            }

            id = R.id.btnMore;
            AppCompatImageView btnMore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(btnMore == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageView btnSend = (ImageView) ViewBindings.findChildViewById(root, id);
            if(btnSend == null) {
                break missingId;
            }

            id = R.id.containerBuyVipTips;
            // Fetched as a plain View because an include tag's id overrides the included root's
            // id, so this finds that root.
            View containerBuyVipTips = ViewBindings.findChildViewById(root, id);
            if(containerBuyVipTips == null) {
                break missingId;
            }
            // The cast requires the included layout's root to be a ShadowLayout. The nested
            // binding is built before the remaining lookups, so if a later id is missing, this
            // object is discarded along with the rest.
            LayoutVipGuideTipsBinding binding_containerBuyVipTips = new LayoutVipGuideTipsBinding((ShadowLayout) containerBuyVipTips);

            id = R.id.containerInput;
            ConstraintLayout containerInput = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if(containerInput == null) {
                break missingId;
            }

            // The resource id is snake case, container_record_view, while the local name is camel
            // case. An error here reports the snake case name.
            id = R.id.container_record_view;
            ConstraintLayout containerRecordView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if(containerRecordView == null) {
                break missingId;
            }

            id = R.id.etSpeechInput;
            EditText etSpeechInput = (EditText) ViewBindings.findChildViewById(root, id);
            if(etSpeechInput == null) {
                break missingId;
            }

            id = R.id.etText;
            EditText etText = (EditText) ViewBindings.findChildViewById(root, id);
            if(etText == null) {
                break missingId;
            }

            // Group helpers sit in the view hierarchy with their own ids, so this lookup finds
            // them the same way as ordinary widgets.
            id = R.id.groupKeyboardInput;
            Group groupKeyboardInput = (Group) ViewBindings.findChildViewById(root, id);
            if(groupKeyboardInput == null) {
                break missingId;
            }

            id = R.id.groupSpeechEnd;
            Group groupSpeechEnd = (Group) ViewBindings.findChildViewById(root, id);
            if(groupSpeechEnd == null) {
                break missingId;
            }

            // MaterialHeader from the SmartRefreshLayout library. A missing header_refresh id
            // stops inflate here like any other.
            id = R.id.header_refresh;
            MaterialHeader headerRefresh = (MaterialHeader) ViewBindings.findChildViewById(root, id);
            if(headerRefresh == null) {
                break missingId;
            }

            id = R.id.ivClearHistory;
            AppCompatImageView ivClearHistory = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(ivClearHistory == null) {
                break missingId;
            }

            id = R.id.ivInputFlag;
            ImageView ivInputFlag = (ImageView) ViewBindings.findChildViewById(root, id);
            if(ivInputFlag == null) {
                break missingId;
            }

            id = R.id.ivInviteOther;
            ImageView ivInviteOther = (ImageView) ViewBindings.findChildViewById(root, id);
            if(ivInviteOther == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            AppCompatImageView ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(ivSetting == null) {
                break missingId;
            }

            id = R.id.ivSettingRole;
            AppCompatImageView ivSettingRole = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(ivSettingRole == null) {
                break missingId;
            }

            id = R.id.ivSpeechBottom;
            ImageView ivSpeechBottom = (ImageView) ViewBindings.findChildViewById(root, id);
            if(ivSpeechBottom == null) {
                break missingId;
            }

            id = R.id.ivSpeechClose;
            AppCompatImageView ivSpeechClose = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(ivSpeechClose == null) {
                break missingId;
            }

            id = R.id.ivSpeechIcon;
            AppCompatImageView ivSpeechIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(ivSpeechIcon == null) {
                break missingId;
            }

            id = R.id.ivSpeechRight;
            AppCompatImageView ivSpeechRight = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(ivSpeechRight == null) {
                break missingId;
            }

            id = R.id.pbSpeechLoading;
            AVLoadingIndicatorView pbSpeechLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, id);
            if(pbSpeechLoading == null) {
                break missingId;
            }

            // If the element under this id is not a RecordView, the cast throws ClassCastException
            // rather than the null check firing.
            id = R.id.recordView;
            RecordView recordView = (RecordView) ViewBindings.findChildViewById(root, id);
            if(recordView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
            if(refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvGroup;
            RecyclerView rvGroup = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if(rvGroup == null) {
                break missingId;
            }

            // Stored as the top_back resource id. Its type here is AppCompatImageView, so the
            // element must be that class or a subclass.
            id = R.id.top_back;
            AppCompatImageView topBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if(topBack == null) {
                break missingId;
            }

            id = R.id.tvInputLen;
            TextView tvInputLen = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvInputLen == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvName == null) {
                break missingId;
            }

            id = R.id.tvSpeech;
            TextView tvSpeech = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvSpeech == null) {
                break missingId;
            }

            id = R.id.tvSpeechClose;
            TextView tvSpeechClose = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvSpeechClose == null) {
                break missingId;
            }

            id = R.id.tvSpeechRight;
            TextView tvSpeechRight = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvSpeechRight == null) {
                break missingId;
            }

            id = R.id.tvSpeechUpCancel;
            TextView tvSpeechUpCancel = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvSpeechUpCancel == null) {
                break missingId;
            }

            id = R.id.tvUpRelease;
            TextView tvUpRelease = (TextView) ViewBindings.findChildViewById(root, id);
            if(tvUpRelease == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            LinearLayoutCompat viewContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if(viewContainer == null) {
                break missingId;
            }

            // Reached only after every lookup above, including the include, succeeded. The root is
            // cast to FrameLayout here.
            return new ActivityChatBinding((FrameLayout) root, barrierRightBtn, btnMore, btnSend, binding_containerBuyVipTips, containerInput, containerRecordView, etSpeechInput, etText, groupKeyboardInput, groupSpeechEnd, headerRefresh, ivClearHistory, ivInputFlag, ivInviteOther, ivSetting, ivSettingRole, ivSpeechBottom, ivSpeechClose, ivSpeechIcon, ivSpeechRight, pbSpeechLoading, recordView, refreshLayout, rvGroup, topBack, tvInputLen, tvName, tvSpeech, tvSpeechClose, tvSpeechRight, tvSpeechUpCancel, tvUpRelease, viewContainer);
        }
        // Example: if etText were missing, the lookups through etSpeechInput pass and the nested
        // binding is already built. The break then leaves id at R.id.etText, so the message names
        // etText.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
