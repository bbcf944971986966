/*
 * Gives the invite guide screen typed, final references to the views in its layout, so activity
 * code does not have to search for them by ID. Both inflate overloads inflate the layout and pass
 * its root to bind, and callers can also give bind a root they inflated themselves. bind finds
 * each required child by ID in a fixed order and wraps the included red package layout in its own
 * binding. It then either builds this object or throws an exception that names the first ID it
 * could not find. After construction, every field points at a view that lives under getRoot.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteGuideActvityBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts whatever root it receives to ShadowLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout btnInvite;

  @NonNull
  public final ShadowLayout containerCashOut;

  @NonNull
  public final ShadowLayout containerRule;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  /**
   * This holds a binding object rather than a raw view, because the included layout's children are
   * reached through its own binding class.
   */
  @NonNull
  public final LayoutInviteRedPackageBinding layoutRedPackage;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextSwitcher twInviteBillboard;

  public ActivityInviteGuideActvityBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout btnInvite, @NonNull ShadowLayout containerCashOut,
      @NonNull ShadowLayout containerRule, @NonNull LinearLayoutCompat contentContainer,
      @NonNull Guideline gl33, @NonNull Guideline gl67,
      @NonNull LayoutInviteRedPackageBinding layoutRedPackage,
      @NonNull AppCompatImageView topBack, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvStep1, @NonNull TextView tvStep1Value, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Value, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Value, @NonNull TextView tvStepTitle,
      @NonNull TextSwitcher twInviteBillboard) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.containerCashOut = containerCashOut;
    this.containerRule = containerRule;
    this.contentContainer = contentContainer;
    this.layoutRedPackage = layoutRedPackage;
    this.tvInviteTitle = tvInviteTitle;
    this.twInviteBillboard = twInviteBillboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is
   * attached nowhere. The caller must place getRoot itself.
   */
  @NonNull
  public static ActivityInviteGuideActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGuideActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout's own top view
    // and never parent. When parent is non-null, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_invite_guide_actvity, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every ID looked up below must exist under rootView, including the guidelines, top_back and the
   * step texts, even though no field keeps them. Removing any of them from the layout makes this
   * method throw.
   */
  @NonNull
  public static ActivityInviteGuideActvityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // break jumps straight to the error path while id still holds the failing ID. For example, if
    // containerRule is absent, id is left as R.id.containerRule and the checks after it never run,
    // so a later missing view such as tvStep3 goes unreported.
    missingId: {
      id = R.id.btnInvite;
      ShadowLayout btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.containerCashOut;
      ShadowLayout containerCashOut = ViewBindings.findChildViewById(rootView, id);
      if (containerCashOut == null) {
        break missingId;
      }

      id = R.id.containerRule;
      ShadowLayout containerRule = ViewBindings.findChildViewById(rootView, id);
      if (containerRule == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.gl_33;
      Guideline gl33 = ViewBindings.findChildViewById(rootView, id);
      if (gl33 == null) {
        break missingId;
      }

      id = R.id.gl_67;
      Guideline gl67 = ViewBindings.findChildViewById(rootView, id);
      if (gl67 == null) {
        break missingId;
      }

      id = R.id.layoutRedPackage;
      View layoutRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPackage == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a real view. Any
      // exception it throws ends this method before top_back and the later IDs are tried.
      LayoutInviteRedPackageBinding binding_layoutRedPackage = LayoutInviteRedPackageBinding.bind(layoutRedPackage);

      id = R.id.top_back;
      AppCompatImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Value;
      TextView tvStep1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Value == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Value;
      TextView tvStep2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Value == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Value;
      TextView tvStep3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Value == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.twInviteBillboard;
      TextSwitcher twInviteBillboard = ViewBindings.findChildViewById(rootView, id);
      if (twInviteBillboard == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed. The root is cast last, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityInviteGuideActvityBinding((ShadowLayout) rootView, btnInvite,
          containerCashOut, containerRule, contentContainer, gl33, gl67, binding_layoutRedPackage,
          topBack, tvInviteTitle, tvStep1, tvStep1Value, tvStep2, tvStep2Value, tvStep3,
          tvStep3Value, tvStepTitle, twInviteBillboard);
    }
    // getResourceName turns the int into its full package:type/entry name. A missing
    // twInviteBillboard gives a message ending in ":id/twInviteBillboard", which can be matched
    // directly against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
