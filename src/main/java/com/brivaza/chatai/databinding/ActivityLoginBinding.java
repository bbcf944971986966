/*
 * Gives the login screen typed references to its views: phone and password inputs, the verify code
 * field and its frame, two login buttons, two text links, and two included layouts. A caller
 * inflates through either inflate overload, or passes an existing root to bind. bind looks up each
 * ID in turn, binds the two included layouts through their own binding classes, and builds this
 * object only when nothing is missing. Otherwise it throws an exception naming the missing ID.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatImageView btnLoginWx;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout flVerifyCode;

  /**
   * This is filled by LayoutLoginAgreeBinding.bind on the included view. The agreement layout's
   * own children are therefore reached through this object, not by searching the root.
   */
  @NonNull
  public final LayoutLoginAgreeBinding layoutLoginAgree;

  /**
   * This wraps the included layout_verify_code view in the same way, so its children come from
   * LayoutVerifyCodeBinding and not from this class.
   */
  @NonNull
  public final LayoutVerifyCodeBinding layoutVerifyCode;

  @NonNull
  public final TextView tvLoginByVerifyCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * bind calls this only after every lookup succeeds, passing the views in lookup order. top_back
   * arrives typed as a plain ImageView.
   */
  public ActivityLoginBinding(@NonNull ShadowLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatImageView btnLoginWx, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull FrameLayout flVerifyCode, @NonNull LayoutLoginAgreeBinding layoutLoginAgree,
      @NonNull LayoutVerifyCodeBinding layoutVerifyCode, @NonNull ImageView topBack,
      @NonNull TextView tvLoginByVerifyCode, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginWx = btnLoginWx;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.layoutLoginAgree = layoutLoginAgree;
    this.layoutVerifyCode = layoutVerifyCode;
    this.tvLoginByVerifyCode = tvLoginByVerifyCode;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is left unattached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the manual addView below does the attaching. This keeps
    // the return value the layout's own root and never parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of activity_login. Every ID below must exist under it, including
   * top_back, which no field keeps.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // The order of the checks decides which ID gets reported. If both et_phone and tv_register are
    // missing, the message names et_phone, because the break happens there first.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_wx;
      AppCompatImageView btnLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWx == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.layoutLoginAgree;
      View layoutLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginAgree == null) {
        break missingId;
      }
      // The nested bind runs immediately after its own null check. If it throws,
      // layout_verify_code and every later ID are never checked.
      LayoutLoginAgreeBinding binding_layoutLoginAgree = LayoutLoginAgreeBinding.bind(layoutLoginAgree);

      id = R.id.layout_verify_code;
      View layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }
      LayoutVerifyCodeBinding binding_layoutVerifyCode = LayoutVerifyCodeBinding.bind(layoutVerifyCode);

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tv_login_by_verify_code;
      TextView tvLoginByVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast to ShadowLayout comes after all lookups, so a layout whose root has another type
      // passes every child check and then fails here.
      return new ActivityLoginBinding((ShadowLayout) rootView, btnLogin, btnLoginWx, etPassword,
          etPhone, etVerifyCode, flVerifyCode, binding_layoutLoginAgree, binding_layoutVerifyCode,
          topBack, tvLoginByVerifyCode, tvRegister);
    }
    // getResourceName gives the full name, for example one ending in ":id/btn_login_wx". This
    // points straight at the missing element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
