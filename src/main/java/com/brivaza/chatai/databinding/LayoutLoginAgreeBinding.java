/*
 * Binds the layout_login_agree layout. inflate creates it, and bind looks up the cbAgree image
 * view and the tvContent text view and returns them with the LinearLayoutCompat root. bind works
 * on any tree whose root is a LinearLayoutCompat with both ids below it, and throws naming the
 * first id not found.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoginAgreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView agreeCheckBox;

  @NonNull
  public final TextView content;

  public LayoutLoginAgreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView agreeCheckBox, @NonNull TextView content) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. attachToParent adds it afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginAgreeBinding bind(@NonNull View rootView) {
    int id;
    // cbAgree is looked up as an AppCompatImageView. If the view with that id is another type, the
    // generic lookup fails with ClassCastException at the assignment instead of breaking out.
    missingId: {
      id = R.id.cbAgree;
      AppCompatImageView agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new LayoutLoginAgreeBinding((LinearLayoutCompat) rootView, agreeCheckBox, content);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
