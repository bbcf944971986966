/*
 * Binds R.layout.fragment_writer_list, a FrameLayout root holding two included layouts, a
 * RecyclerView and a TextView. inflate finds each child by id in order and wraps the two included
 * sub-layouts in their own binding objects before looking up the plain views. The root is then
 * cast to FrameLayout. A missing id ends the labeled block and produces a NullPointerException
 * naming that id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWriterListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Binding object for an included layout rather than a raw view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LayoutVipGuideTipsBinding containerBuyVipTips;

  @NonNull
  public final LayoutHeadTitleBinding containerTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRefresh;

  public FragmentWriterListBinding(@NonNull FrameLayout root,
                                    @NonNull LayoutVipGuideTipsBinding containerBuyVipTips,
                                    @NonNull LayoutHeadTitleBinding containerTitle,
                                    @NonNull RecyclerView rvList, @NonNull TextView tvRefresh) {
    this.root = root;
    this.containerBuyVipTips = containerBuyVipTips;
    this.containerTitle = containerTitle;
    this.rvList = rvList;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWriterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_writer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.containerBuyVipTips;
      // Looked up as a plain View because it is the root of an included layout; its type is fixed
      // only by the cast below.
      View containerBuyVipTips = ViewBindings.findChildViewById(root, id);
      if (containerBuyVipTips == null) {
        break missingId;
      }
      // The included root must be a ShadowLayout or the cast throws ClassCastException. It is
      // wrapped by calling the constructor directly, while containerTitle goes through bind.
      LayoutVipGuideTipsBinding binding_containerBuyVipTips = new LayoutVipGuideTipsBinding((ShadowLayout) containerBuyVipTips);

      id = R.id.containerTitle;
      View containerTitle = ViewBindings.findChildViewById(root, id);
      if (containerTitle == null) {
        break missingId;
      }
      // Delegates to LayoutHeadTitleBinding.bind with the included root, so any checks bind makes
      // apply to that sub-layout at this point.
      LayoutHeadTitleBinding binding_containerTitle = LayoutHeadTitleBinding.bind(containerTitle);

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new FragmentWriterListBinding((FrameLayout) root, binding_containerBuyVipTips,
          binding_containerTitle, rvList, tvRefresh);
    }
    // Reached only after a break. For example, if both includes are found but rvList is not, id
    // still holds R.id.rvList and tvRefresh is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
