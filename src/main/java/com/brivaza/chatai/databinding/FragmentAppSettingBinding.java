/*
 * Inflates the fragment_app_setting layout and gathers its views into one object, so callers reach
 * the five settings switches, two containers and two model text views through fields instead of
 * repeated lookups. Callers start at one of the static inflate methods. The three-argument form
 * inflates, optionally attaches, checks every required id in a fixed order, and only then calls
 * the constructor. If any lookup finds nothing, a NullPointerException names the first missing id
 * and no binding is made. The object keeps no other state, and getRoot hands back the inflated
 * root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final, so a binding stays tied to the views it was built with; a new view tree
 * needs a new inflate call.
 */
public final class FragmentAppSettingBinding
    implements ViewBinding {
  /**
   * inflate casts the inflated root to this type, so the layout's top element must be a
   * LinearLayoutCompat or a ClassCastException is thrown.
   */
  public final LinearLayoutCompat rootView;

  public final ConstraintLayout containerDev;

  public final ConstraintLayout containerSetAiModel;

  /**
   * Each switch comes from the id of the same name, and inflate throws before construction if any
   * of the five is absent.
   */
  public final SwitchMaterial switchAutoCut;

  public final SwitchMaterial switchDev;

  public final SwitchMaterial switchHistoryResp;

  public final SwitchMaterial switchMarkdown;

  public final SwitchMaterial switchSendFunction;

  public final TextView tvDescSetModel;

  public final TextView tvValueSetModel;

  /**
   * Accepts every view that inflate found but stores only the ten that have fields; the others,
   * such as topBack and the title text views, are not kept. The constructor does no null checks,
   * so a direct caller must supply non-null views itself.
   */
  public FragmentAppSettingBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat constraintLayout10,
      ConstraintLayout constraintLayout12, ConstraintLayout containerDev,
      ConstraintLayout containerSetAiModel, ImageView ivTransSettingArrow,
      SwitchMaterial switchAutoCut, SwitchMaterial switchDev,
      SwitchMaterial switchHistoryResp, SwitchMaterial switchMarkdown,
      SwitchMaterial switchSendFunction, ImageView topBack,
      TextView tvDescAutoCut, TextView tvDescDev,
      TextView tvDescHistoryResp, TextView tvDescMarkdown,
      TextView tvDescSendFunction, TextView tvDescSetModel,
      TextView tvName, TextView tvTitleAutoCut, TextView tvTitleDev,
      TextView tvTitleHistoryResp, TextView tvTitleMarkdown,
      TextView tvTitleSendFunction, TextView tvTitleSetModel,
      TextView tvValueSetModel) {
    this.rootView = rootView;
    this.containerDev = containerDev;
    this.containerSetAiModel = containerSetAiModel;
    this.switchAutoCut = switchAutoCut;
    this.switchDev = switchDev;
    this.switchHistoryResp = switchHistoryResp;
    this.switchMarkdown = switchMarkdown;
    this.switchSendFunction = switchSendFunction;
    this.tvDescSetModel = tvDescSetModel;
    this.tvValueSetModel = tvValueSetModel;
  }

  /**
   * Returns the root passed to the constructor, typed as View to meet the ViewBinding contract.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and never attaches, so the caller must add getRoot() to a container itself.
   */
  public static FragmentAppSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent still supplies layout parameters, and attaching is done separately below. With
    // attachToParent true and a null parent, addView throws before any lookup runs.
    View root = inflater.inflate(R.layout.fragment_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id most recently tried, so after a break it still names the view whose lookup
    // returned null.
    int id;
    // Each step sets id, searches below root and breaks out on null. The order decides which id is
    // reported: if switchDev and tvName are both absent, the message names switchDev because it is
    // checked first.
    missingId: {
      id = R.id.constraintLayout10;
      LinearLayoutCompat constraintLayout10 = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.constraintLayout10);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout12);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.containerDev;
      ConstraintLayout containerDev = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.containerDev);
      if (containerDev == null) {
        break missingId;
      }

      id = R.id.containerSetAiModel;
      ConstraintLayout containerSetAiModel = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.containerSetAiModel);
      if (containerSetAiModel == null) {
        break missingId;
      }

      id = R.id.iv_trans_setting_arrow;
      ImageView ivTransSettingArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_trans_setting_arrow);
      if (ivTransSettingArrow == null) {
        break missingId;
      }

      id = R.id.switchAutoCut;
      SwitchMaterial switchAutoCut = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchAutoCut);
      if (switchAutoCut == null) {
        break missingId;
      }

      id = R.id.switchDev;
      SwitchMaterial switchDev = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchDev);
      if (switchDev == null) {
        break missingId;
      }

      id = R.id.switchHistoryResp;
      SwitchMaterial switchHistoryResp = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchHistoryResp);
      if (switchHistoryResp == null) {
        break missingId;
      }

      id = R.id.switchMarkdown;
      SwitchMaterial switchMarkdown = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchMarkdown);
      if (switchMarkdown == null) {
        break missingId;
      }

      id = R.id.switchSendFunction;
      SwitchMaterial switchSendFunction = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchSendFunction);
      if (switchSendFunction == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = (ImageView) ViewBindings.findChildViewById(root, R.id.top_back);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvDescAutoCut;
      TextView tvDescAutoCut = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescAutoCut);
      if (tvDescAutoCut == null) {
        break missingId;
      }

      id = R.id.tvDescDev;
      TextView tvDescDev = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescDev);
      if (tvDescDev == null) {
        break missingId;
      }

      id = R.id.tvDescHistoryResp;
      TextView tvDescHistoryResp = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescHistoryResp);
      if (tvDescHistoryResp == null) {
        break missingId;
      }

      id = R.id.tvDescMarkdown;
      TextView tvDescMarkdown = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescMarkdown);
      if (tvDescMarkdown == null) {
        break missingId;
      }

      id = R.id.tvDescSendFunction;
      TextView tvDescSendFunction = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescSendFunction);
      if (tvDescSendFunction == null) {
        break missingId;
      }

      id = R.id.tvDescSetModel;
      TextView tvDescSetModel = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescSetModel);
      if (tvDescSetModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleAutoCut;
      TextView tvTitleAutoCut = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleAutoCut);
      if (tvTitleAutoCut == null) {
        break missingId;
      }

      id = R.id.tvTitleDev;
      TextView tvTitleDev = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleDev);
      if (tvTitleDev == null) {
        break missingId;
      }

      id = R.id.tvTitleHistoryResp;
      TextView tvTitleHistoryResp = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleHistoryResp);
      if (tvTitleHistoryResp == null) {
        break missingId;
      }

      id = R.id.tvTitleMarkdown;
      TextView tvTitleMarkdown = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleMarkdown);
      if (tvTitleMarkdown == null) {
        break missingId;
      }

      id = R.id.tvTitleSendFunction;
      TextView tvTitleSendFunction = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleSendFunction);
      if (tvTitleSendFunction == null) {
        break missingId;
      }

      id = R.id.tvTitleSetModel;
      TextView tvTitleSetModel = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleSetModel);
      if (tvTitleSetModel == null) {
        break missingId;
      }

      id = R.id.tvValueSetModel;
      TextView tvValueSetModel = (TextView) ViewBindings.findChildViewById(root, R.id.tvValueSetModel);
      if (tvValueSetModel == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned views; the root cast runs last, so a wrong root
      // type shows up only once every child was found.
      return new FragmentAppSettingBinding((LinearLayoutCompat) root, constraintLayout10,
          constraintLayout12, containerDev, containerSetAiModel, ivTransSettingArrow,
          switchAutoCut, switchDev, switchHistoryResp, switchMarkdown, switchSendFunction,
          topBack, tvDescAutoCut, tvDescDev, tvDescHistoryResp, tvDescMarkdown,
          tvDescSendFunction, tvDescSetModel, tvName, tvTitleAutoCut, tvTitleDev,
          tvTitleHistoryResp, tvTitleMarkdown, tvTitleSendFunction, tvTitleSetModel,
          tvValueSetModel);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
