/*
 * Binds item_invited_hisotry, a CardView item. Its children include two vertical guidelines, an
 * avatar image, left and right point views, a ShadowLayout around a bonus label, and several user
 * TextViews. inflate inflates the layout, attaches it if asked, and then looks up twelve ids in
 * order, stopping at the first missing one with a NullPointerException that names it. When all
 * twelve are found, the constructor stores seven of them under field names that differ from their
 * ids, alongside the root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInvitedHisotryBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  /**
   * Holds the view found under R.id.ivUserAvatar. The fields here drop the type prefix of their
   * ids (tvUserName becomes userName, viewStepInvited becomes stepInvited), so search by id when
   * tracing a field back to the layout.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View pointRight;

  /**
   * The label with id tvStateBonus. Its ShadowLayout container is looked up in inflate but not
   * kept as a field.
   */
  @NonNull
  public final TextView stateBonus;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRegisterTime;

  @NonNull
  public final TextView vipStatus;

  @NonNull
  public final View stepInvited;

  /**
   * Arguments arrive in lookup order. tvUserLogin, tvUserName, tvUserRegisterTime and tvVipStatus
   * are all TextViews, so misordering them at the call site compiles and only shows up as the
   * wrong text on screen.
   */
  public ItemInvitedHisotryBinding(@NonNull CardView rootView,
      @NonNull Guideline glVertical20, @NonNull Guideline glVertical80,
      @NonNull ImageView ivUserAvatar, @NonNull View pointLeft, @NonNull View pointRight,
      @NonNull ShadowLayout slStateBonusContainer, @NonNull TextView tvStateBonus,
      @NonNull TextView tvUserLogin, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRegisterTime, @NonNull TextView tvVipStatus,
      @NonNull View viewStepInvited) {
    this.rootView = rootView;
    this.avatar = ivUserAvatar;
    this.pointRight = pointRight;
    this.stateBonus = tvStateBonus;
    this.userName = tvUserName;
    this.userRegisterTime = tvUserRegisterTime;
    this.vipStatus = tvVipStatus;
    this.stepInvited = viewStepInvited;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedHisotryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedHisotryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the CardView root. The root is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invited_hisotry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Every lookup must succeed, including the two Guidelines, pointLeft and the ShadowLayout,
    // even though none of them becomes a field. Removing any of them from the layout makes inflate
    // throw.
    missingId: {
      id = R.id.gl_vertical_20;
      Guideline glVertical20 = (Guideline) ViewBindings.findChildViewById(root, id);
      if (glVertical20 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_80;
      Guideline glVertical80 = (Guideline) ViewBindings.findChildViewById(root, id);
      if (glVertical80 == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.pointLeft;
      View pointLeft = ViewBindings.findChildViewById(root, id);
      if (pointLeft == null) {
        break missingId;
      }

      id = R.id.pointRight;
      View pointRight = ViewBindings.findChildViewById(root, id);
      if (pointRight == null) {
        break missingId;
      }

      id = R.id.slStateBonusContainer;
      // The element with this id must be the ShadowLayout class from com.lihang, or this cast
      // throws ClassCastException.
      ShadowLayout slStateBonusContainer = (ShadowLayout) ViewBindings.findChildViewById(root, id);
      if (slStateBonusContainer == null) {
        break missingId;
      }

      id = R.id.tvStateBonus;
      TextView tvStateBonus = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStateBonus == null) {
        break missingId;
      }

      id = R.id.tvUserLogin;
      TextView tvUserLogin = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRegisterTime;
      TextView tvUserRegisterTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUserRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.viewStepInvited;
      View viewStepInvited = ViewBindings.findChildViewById(root, id);
      if (viewStepInvited == null) {
        break missingId;
      }

      return new ItemInvitedHisotryBinding((CardView) root, glVertical20, glVertical80,
          ivUserAvatar, pointLeft, pointRight, slStateBonusContainer, tvStateBonus, tvUserLogin,
          tvUserName, tvUserRegisterTime, tvVipStatus, viewStepInvited);
    }
    // For example, if the layout lacked tvVipStatus, the eleven earlier lookups would succeed, id
    // would hold R.id.tvVipStatus, and the message would end in ":id/tvVipStatus".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
