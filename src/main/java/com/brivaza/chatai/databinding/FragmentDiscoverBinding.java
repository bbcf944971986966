/*
 * Inflates the fragment_discover layout and collects a tab strip, a ViewPager2 and two nested
 * bindings, one wrapping the tips container and one bound to the head title view. Lookups run in a
 * fixed order, and the first one that finds nothing ends inflate with a NullPointerException
 * naming that id. The FrameLayout root is cast only after all four lookups succeed.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverBinding
    implements ViewBinding {
  public final FrameLayout rootView;

  public final LayoutVipGuideTipsBinding vipGuideTips;

  /**
   * Built from the view under the layoutHeadTitle id, while the assistant-list binding takes its
   * title from containerTitle; the two layouts use different ids for this slot.
   */
  public final LayoutHeadTitleBinding headTitleBinding;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentDiscoverBinding(FrameLayout rootView,
      LayoutVipGuideTipsBinding vipGuideTips,
      LayoutHeadTitleBinding headTitleBinding, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.vipGuideTips = vipGuideTips;
    this.headTitleBinding = headTitleBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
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
      // The tips view is cast to ShadowLayout and passed to the LayoutVipGuideTipsBinding
      // constructor, so it must be that type or a ClassCastException is thrown.
      LayoutVipGuideTipsBinding vipGuideTipsBinding = new LayoutVipGuideTipsBinding((ShadowLayout) containerBuyVipTips);

      id = R.id.layoutHeadTitle;
      View layoutHeadTitle = ViewBindings.findChildViewById(root, R.id.layoutHeadTitle);
      if (layoutHeadTitle == null) {
        break missingId;
      }
      LayoutHeadTitleBinding headTitleBinding = LayoutHeadTitleBinding.bind(layoutHeadTitle);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked last, so a missing viewPager is reported only when the three earlier views were
      // found.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((FrameLayout) root, vipGuideTipsBinding, headTitleBinding,
          tabLayout, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
