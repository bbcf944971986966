/*
 * Binds the phone binding screen layout, including a nested binding for an included verify-code
 * layout. inflate looks up each required child by id in a fixed order. The first one missing ends
 * the lookup with a NullPointerException naming its id. The included layout is first found as a
 * plain View and then handed to LayoutVerifyCodeBinding.bind, and the resulting binding is kept as
 * a field. flVerifyCode and topBack must be present but are not stored.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final Button btnBind;

  public final EditText etPassword;

  public final EditText etPasswordConfirm;

  public final EditText etPhone;

  public final EditText etVerifyCode;

  /**
   * Holds the child binding built from the included view, giving access to its own views.
   */
  public final LayoutVerifyCodeBinding layoutVerifyCode;

  /**
   * flVerifyCode and topBack are received but dropped.
   */
  public ActivityBindPhoneBinding(ShadowLayout rootView, Button btnBind,
      EditText etPassword, EditText etPasswordConfirm, EditText etPhone,
      EditText etVerifyCode, FrameLayout flVerifyCode,
      LayoutVerifyCodeBinding layoutVerifyCode, ImageView topBack) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.layoutVerifyCode = layoutVerifyCode;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterward, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(root, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(root, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(root, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(root, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = ViewBindings.findChildViewById(root, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      // The include is found as a plain View because its type is decided by the included layout,
      // not by this one.
      View layoutVerifyCode = ViewBindings.findChildViewById(root, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }
      // The nested binding is built before topBack is checked, so a missing topBack is reported
      // only after this step has run.
      LayoutVerifyCodeBinding binding_layoutVerifyCode = LayoutVerifyCodeBinding.bind(layoutVerifyCode);

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShadowLayout.
      return new ActivityBindPhoneBinding((ShadowLayout) root, btnBind, etPassword,
          etPasswordConfirm, etPhone, etVerifyCode, flVerifyCode, binding_layoutVerifyCode,
          topBack);
    }
    // getResourceName returns the full resource name of the id that failed, which is used in the
    // exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
