/*
 * Binds the assistant edit screen layout to typed fields. inflate looks up sixteen children by id
 * in a fixed order inside a labelled block. As soon as one is missing, it throws a
 * NullPointerException naming that id's resource. When all sixteen are found, they go to the
 * constructor, which keeps fourteen of them plus the root. The order of lookups decides which id
 * is reported when several are absent.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the views of
 * a single inflated layout.
 */
public final class ActivityAssistantFunctionalEditBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TextView btnAddByCopy;

  public final Button btnAddOption;

  public final TextView btnClear;

  public final TextView btnConfirm;

  public final EditText etDesc;

  public final EditText etExample;

  public final EditText etExampleValue;

  public final EditText etInfo;

  public final EditText etRecordCount;

  public final EditText etRole;

  public final EditText etTitle;

  public final LinearLayoutCompat rvOptions;

  public final Spinner spRecordType;

  public final TextView tvHome;

  /**
   * topBack and tvName are checked during inflation but not kept as fields.
   */
  public ActivityAssistantFunctionalEditBinding(LinearLayoutCompat rootView,
      TextView btnAddByCopy, Button btnAddOption, TextView btnClear,
      TextView btnConfirm, EditText etDesc, EditText etExample,
      EditText etExampleValue, EditText etInfo, EditText etRecordCount,
      EditText etRole, EditText etTitle, LinearLayoutCompat rvOptions,
      Spinner spRecordType, ImageView topBack, TextView tvHome,
      TextView tvName) {
    this.rootView = rootView;
    this.btnAddByCopy = btnAddByCopy;
    this.btnAddOption = btnAddOption;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.etDesc = etDesc;
    this.etExample = etExample;
    this.etExampleValue = etExampleValue;
    this.etInfo = etInfo;
    this.etRecordCount = etRecordCount;
    this.etRole = etRole;
    this.etTitle = etTitle;
    this.rvOptions = rvOptions;
    this.spRecordType = spRecordType;
    this.tvHome = tvHome;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout params from a
   * parent.
   */
  public static ActivityAssistantFunctionalEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAssistantFunctionalEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the root is added afterward, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_assistant_functional_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared type. A view of
      // another class with this id would raise ClassCastException rather than the missing-view
      // error.
      id = R.id.btnAddByCopy;
      TextView btnAddByCopy = ViewBindings.findChildViewById(root, id);
      if (btnAddByCopy == null) {
        break missingId;
      }

      id = R.id.btnAddOption;
      Button btnAddOption = ViewBindings.findChildViewById(root, id);
      if (btnAddOption == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(root, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(root, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etExample;
      EditText etExample = ViewBindings.findChildViewById(root, id);
      if (etExample == null) {
        break missingId;
      }

      id = R.id.etExampleValue;
      EditText etExampleValue = ViewBindings.findChildViewById(root, id);
      if (etExampleValue == null) {
        break missingId;
      }

      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(root, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.etRecordCount;
      EditText etRecordCount = ViewBindings.findChildViewById(root, id);
      if (etRecordCount == null) {
        break missingId;
      }

      id = R.id.etRole;
      EditText etRole = ViewBindings.findChildViewById(root, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(root, id);
      if (etTitle == null) {
        break missingId;
      }

      // rvOptions is looked up as a LinearLayoutCompat, matching its field type.
      id = R.id.rvOptions;
      LinearLayoutCompat rvOptions = ViewBindings.findChildViewById(root, id);
      if (rvOptions == null) {
        break missingId;
      }

      // spRecordType must be a Spinner for the cast on assignment to succeed.
      id = R.id.spRecordType;
      Spinner spRecordType = ViewBindings.findChildViewById(root, id);
      if (spRecordType == null) {
        break missingId;
      }

      // top_back and tvName below must exist for inflation to succeed, even though the binding
      // does not keep them.
      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(root, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be of that type.
      return new ActivityAssistantFunctionalEditBinding((LinearLayoutCompat) root, btnAddByCopy,
          btnAddOption, btnClear, btnConfirm, etDesc, etExample, etExampleValue, etInfo,
          etRecordCount, etRole, etTitle, rvOptions, spRecordType, topBack, tvHome, tvName);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
