/*
 * Inflates the activity_register layout and binds its input fields, button and two included
 * layouts. inflate builds the view tree without letting the inflater attach it, adds it to the
 * parent only on request, and passes it to bind. bind looks up each child by id in order, turns
 * the two included views into their own binding objects, and throws on the first view it cannot
 * find. getRoot returns the ShadowLayout root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final Button btnRegister;

  public final EditText etNickname;

  public final EditText etPassword;

  public final EditText etPasswordConfrim;

  public final EditText etPhone;

  public final EditText etVerifyCode;

  /**
   * These two fields are binding objects for included layouts, built in bind from the views found
   * under their ids.
   */
  public final LayoutLoginAgreeBinding layoutLoginAgree;

  public final LayoutVerifyCodeBinding layoutVerifyCode;

  /**
   * The constructor performs no lookups or null checks; views passed in directly are stored as
   * they are.
   */
  public ActivityRegisterBinding(ShadowLayout rootView, Button btnRegister,
      EditText etNickname, EditText etPassword,
      EditText etPasswordConfrim, EditText etPhone,
      EditText etVerifyCode, FrameLayout flVerifyCode,
      LayoutLoginAgreeBinding layoutLoginAgree,
      LayoutVerifyCodeBinding layoutVerifyCode, ImageView topBack) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.etPasswordConfrim = etPasswordConfrim;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.layoutLoginAgree = layoutLoginAgree;
    this.layoutVerifyCode = layoutVerifyCode;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for it, while false leaves
    // attaching to addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static ActivityRegisterBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error path; the return inside it is
    // reached only when all ten lookups succeed.
    missingId: {
      id = R.id.btn_register;
      // A view of the wrong type under this id throws ClassCastException at the cast, before the
      // null check can run.
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confrim;
      EditText etPasswordConfrim = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfrim == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.layoutLoginAgree;
      // The included view is fetched as a plain View because it is then handed to the included
      // layout's own bind.
      View layoutLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginAgree == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so LayoutLoginAgreeBinding.bind
      // never receives null from this path.
      LayoutLoginAgreeBinding binding_layoutLoginAgree = LayoutLoginAgreeBinding.bind(layoutLoginAgree);

      id = R.id.layout_verify_code;
      View layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }
      // Like the one above, this nested binding is built only after the lookup succeeds.
      LayoutVerifyCodeBinding binding_layoutVerifyCode = LayoutVerifyCodeBinding.bind(layoutVerifyCode);

      id = R.id.top_back;
      ImageView topBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The layout's root must be a ShadowLayout for this cast to succeed.
      return new ActivityRegisterBinding((ShadowLayout) rootView, btnRegister, etNickname,
          etPassword, etPasswordConfrim, etPhone, etVerifyCode, flVerifyCode,
          binding_layoutLoginAgree, binding_layoutVerifyCode, topBack);
    }
    // For example, if et_phone is missing, id still holds R.id.et_phone, so the message names that
    // entry and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
