/*
 * Inflates the fragment_assistant_list layout and bundles its list, its refresh text and two
 * nested bindings, one for the tips container and one for the title container. inflate finds each
 * required view in turn and wraps the two container views in their own binding types. It throws a
 * NullPointerException naming the first id not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssistantListBinding
    implements ViewBinding {
  public final FrameLayout rootView;

  public final LayoutVipGuideTipsBinding vipGuideTips;

  /**
   * The field is named containerTitle, but it is set from the constructor's titleBinding argument,
   * which inflate builds from the view under the containerTitle id.
   */
  public final LayoutHeadTitleBinding containerTitle;

  public final RecyclerView rvList;

  public final TextView tvRefresh;

  public FragmentAssistantListBinding(FrameLayout rootView,
      LayoutVipGuideTipsBinding vipGuideTips, LayoutHeadTitleBinding titleBinding,
      RecyclerView rvList, TextView tvRefresh) {
    this.rootView = rootView;
    this.vipGuideTips = vipGuideTips;
    this.containerTitle = titleBinding;
    this.rvList = rvList;
    this.tvRefresh = tvRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAssistantListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssistantListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated layout itself. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_assistant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.containerBuyVipTips;
      View containerBuyVipTips = ViewBindings.findChildViewById(root, R.id.containerBuyVipTips);
      if (containerBuyVipTips == null) {
        break missingId;
      }
      // The found view is cast to ShadowLayout before wrapping, so a different view type under
      // this id throws ClassCastException rather than the missing-view error.
      LayoutVipGuideTipsBinding vipGuideTipsBinding = new LayoutVipGuideTipsBinding((ShadowLayout) containerBuyVipTips);

      id = R.id.containerTitle;
      View containerTitle = ViewBindings.findChildViewById(root, R.id.containerTitle);
      if (containerTitle == null) {
        break missingId;
      }
      LayoutHeadTitleBinding titleBinding = LayoutHeadTitleBinding.bind(containerTitle);

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(root, R.id.tvRefresh);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new FragmentAssistantListBinding((FrameLayout) root, vipGuideTipsBinding, titleBinding,
          rvList, tvRefresh);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
