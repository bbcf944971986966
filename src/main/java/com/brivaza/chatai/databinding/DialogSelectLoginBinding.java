/*
 * Inflates the login selection dialog, rooted in a ShadowLayout, and binds the appName text, the
 * btnLoginByWx button, the phone login icon and the close icon. It also binds a nested binding for
 * the block under containerLoginAgree. The three-argument inflate looks up seven ids in order. The
 * agreement container is found as a plain View and handed to LayoutLoginAgreeBinding.bind, so it
 * is exposed as another binding object. Any absent id stops the sequence and raises a
 * NullPointerException naming that id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectLoginBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final TextView appName;

  public final Button btnLoginByWx;

  public final AppCompatImageView btnLoginPhone;

  /**
   * Built by LayoutLoginAgreeBinding.bind from the view with id containerLoginAgree, not by a
   * direct cast of that view.
   */
  public final LayoutLoginAgreeBinding containerLoginAgree;

  public final AppCompatImageView ivClose;

  public DialogSelectLoginBinding(ShadowLayout rootView, TextView appName, Button btnLoginByWx,
      AppCompatImageView btnLoginPhone, LinearLayoutCompat containerIcon,
      LayoutLoginAgreeBinding containerLoginAgree, AppCompatImageView ivClose,
      TextView tvLoginByOther) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnLoginByWx = btnLoginByWx;
    this.btnLoginPhone = btnLoginPhone;
    this.containerLoginAgree = containerLoginAgree;
    this.ivClose = ivClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSelectLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload passes false.
    View root = inflater.inflate(R.layout.dialog_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these steps fixes which id is reported: if both btn_login_phone and iv_close
    // are absent, the message names btn_login_phone.
    missingId: {
      id = R.id.appName;
      TextView appName = (TextView) ViewBindings.findChildViewById(root, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_login_by_wx;
      Button btnLoginByWx = (Button) ViewBindings.findChildViewById(root, id);
      if (btnLoginByWx == null) {
        break missingId;
      }

      id = R.id.btn_login_phone;
      AppCompatImageView btnLoginPhone = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (btnLoginPhone == null) {
        break missingId;
      }

      id = R.id.containerIcon;
      LinearLayoutCompat containerIcon = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.containerLoginAgree;
      // Looked up as a plain View with no cast, because it is passed to another binding class
      // rather than stored as a widget.
      View containerLoginAgree = ViewBindings.findChildViewById(root, id);
      if (containerLoginAgree == null) {
        break missingId;
      }
      // bind runs before iv_close and tvLoginByOther are checked, so anything bind throws surfaces
      // first.
      LayoutLoginAgreeBinding binding_containerLoginAgree = LayoutLoginAgreeBinding.bind(containerLoginAgree);

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLoginByOther;
      TextView tvLoginByOther = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLoginByOther == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw containerLoginAgree view; the root must be a
      // ShadowLayout for the cast.
      return new DialogSelectLoginBinding((ShadowLayout) root, appName, btnLoginByWx,
          btnLoginPhone, containerIcon, binding_containerLoginAgree, ivClose, tvLoginByOther);
    }
    // Reached only through a break; the message ends with the resource name of id, such as
    // id/tvLoginByOther when that is the first absent view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
