/*
 * Binds R.layout.item_ai_functional_edit_option, a ConstraintLayout holding seven EditText fields,
 * two image views, a Spinner, a Barrier and eight TextView labels. inflate looks up these nineteen
 * children by id in a fixed order inside a labeled block and passes all of them to the
 * constructor. The constructor keeps ten of them, plus root, as public final fields. The first id
 * not found stops the lookups and becomes a NullPointerException naming its resource.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiFunctionalEditOptionBinding implements ViewBinding {
  /**
   * Cast from the inflated view in inflate, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etExample;

  @NonNull
  public final EditText etExtras;

  @NonNull
  public final EditText etFormat;

  @NonNull
  public final EditText etFormatSort;

  @NonNull
  public final EditText etMaxLen;

  @NonNull
  public final EditText etMinLen;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as AppCompatImageView, narrower than ivDelete's ImageView, so the layout element must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivFill;

  @NonNull
  public final Spinner spInputType;

  /**
   * Receives the Barrier and the eight TextView labels along with the editable views but stores
   * none of them; code that needs a label must find it from root.
   */
  public ItemAiFunctionalEditOptionBinding(@NonNull ConstraintLayout root,
                                            @NonNull EditText etExample, @NonNull EditText etExtras,
                                            @NonNull EditText etFormat, @NonNull EditText etFormatSort,
                                            @NonNull EditText etMaxLen, @NonNull EditText etMinLen,
                                            @NonNull EditText etTitle, @NonNull ImageView ivDelete,
                                            @NonNull AppCompatImageView ivFill,
                                            @NonNull Spinner spInputType,
                                            @NonNull Barrier titleBarrier,
                                            @NonNull TextView tvExample, @NonNull TextView tvExtras,
                                            @NonNull TextView tvFormat, @NonNull TextView tvFormatSort,
                                            @NonNull TextView tvInputType, @NonNull TextView tvMaxLen,
                                            @NonNull TextView tvMinLen, @NonNull TextView tvTitle) {
    this.root = root;
    this.etExample = etExample;
    this.etExtras = etExtras;
    this.etFormat = etFormat;
    this.etFormatSort = etFormatSort;
    this.etMaxLen = etMaxLen;
    this.etMinLen = etMinLen;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.ivFill = ivFill;
    this.spInputType = spInputType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemAiFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only supplies layout params; the optional add
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_ai_functional_edit_option, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Assigned before each search so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.etExample;
      // A view found with the id but of another class throws ClassCastException here rather than
      // being treated as absent.
      EditText etExample = (EditText) ViewBindings.findChildViewById(root, id);
      if (etExample == null) {
        break missingId;
      }

      id = R.id.etExtras;
      EditText etExtras = (EditText) ViewBindings.findChildViewById(root, id);
      if (etExtras == null) {
        break missingId;
      }

      id = R.id.etFormat;
      EditText etFormat = (EditText) ViewBindings.findChildViewById(root, id);
      if (etFormat == null) {
        break missingId;
      }

      id = R.id.etFormatSort;
      EditText etFormatSort = (EditText) ViewBindings.findChildViewById(root, id);
      if (etFormatSort == null) {
        break missingId;
      }

      id = R.id.etMaxLen;
      EditText etMaxLen = (EditText) ViewBindings.findChildViewById(root, id);
      if (etMaxLen == null) {
        break missingId;
      }

      id = R.id.etMinLen;
      EditText etMinLen = (EditText) ViewBindings.findChildViewById(root, id);
      if (etMinLen == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(root, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFill;
      AppCompatImageView ivFill = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivFill == null) {
        break missingId;
      }

      id = R.id.spInputType;
      Spinner spInputType = (Spinner) ViewBindings.findChildViewById(root, id);
      if (spInputType == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      // A Barrier is a ConstraintLayout helper but still a child view with an id, so it is found
      // and null-checked like the rest; removing it from the layout makes inflate throw.
      Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExtras;
      TextView tvExtras = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvExtras == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvFormatSort;
      TextView tvFormatSort = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvFormatSort == null) {
        break missingId;
      }

      id = R.id.tvInputType;
      TextView tvInputType = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInputType == null) {
        break missingId;
      }

      id = R.id.tvMaxLen;
      TextView tvMaxLen = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMaxLen == null) {
        break missingId;
      }

      id = R.id.tvMinLen;
      TextView tvMinLen = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMinLen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups pass.
      return new ItemAiFunctionalEditOptionBinding((ConstraintLayout) root, etExample, etExtras,
          etFormat, etFormatSort, etMaxLen, etMinLen, etTitle, ivDelete, ivFill, spInputType,
          titleBarrier, tvExample, tvExtras, tvFormat, tvFormatSort, tvInputType, tvMaxLen,
          tvMinLen, tvTitle);
    }
    // For example, if etFormat is absent, id was last set to R.id.etFormat, so the message ends
    // with that id's resource name and the later lookups never ran.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
