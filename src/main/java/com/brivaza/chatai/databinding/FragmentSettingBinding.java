/*
 * Binds the views of R.layout.fragment_setting to typed fields so callers can reach them without
 * their own findViewById calls. The three-argument inflate inflates the layout, optionally adds it
 * to a parent, then looks up twenty-one child views by id in a fixed order inside a labeled block.
 * When every lookup succeeds, they are all passed to the constructor, and the binding keeps
 * sixteen views, root included, as public final fields. When a lookup fails, control leaves the
 * block with id still naming that view, and the method throws.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the view
 * tree it was built from.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; inflate casts it to ConstraintLayout, so the layout's
   * root element must be that class or inflate throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat containerOption;

  @NonNull
  public final ConstraintLayout containerUserInfo;

  @NonNull
  public final ShadowLayout containerVipGuide;

  @NonNull
  public final ShadowLayout containerVipStatus;

  @NonNull
  public final ImageView ivInvitedGuide;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView tvHistory;

  /**
   * Found under the resource id tv_my_favorate, not a camelCase id, so renaming this field does
   * not change which view inflate looks up.
   */
  @NonNull
  public final TextView tvMyFavorate;

  @NonNull
  public final TextView tvNickName;

  /**
   * Looked up through R.id.tv_orders, the same snake_case pattern as tvMyFavorate.
   */
  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvTipsOpen;

  @NonNull
  public final TextView tvTipsVipInfo;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvWeb;

  public FragmentSettingBinding(@NonNull ConstraintLayout root,
                                 @NonNull CardView containerAvatar,
                                 @NonNull LinearLayoutCompat containerOption,
                                 @NonNull ConstraintLayout containerSettingHorizontal,
                                 @NonNull ConstraintLayout containerTitle,
                                 @NonNull ConstraintLayout containerUserInfo,
                                 @NonNull ShadowLayout containerVipGuide,
                                 @NonNull ShadowLayout containerVipStatus,
                                 @NonNull AppCompatImageView ivArrowRight,
                                 @NonNull ImageView ivInvitedGuide, @NonNull ImageView ivTipsVipIcon,
                                 @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVipStatus,
                                 @NonNull TextView tvHistory, @NonNull TextView tvMyFavorate,
                                 @NonNull TextView tvNickName, @NonNull TextView tvOrders,
                                 @NonNull TextView tvTipsOpen, @NonNull TextView tvTipsVipInfo,
                                 @NonNull TextView tvTipsVipTitle, @NonNull TextView tvVipStatus,
                                 @NonNull TextView tvWeb) {
    this.root = root;
    this.containerOption = containerOption;
    this.containerUserInfo = containerUserInfo;
    this.containerVipGuide = containerVipGuide;
    this.containerVipStatus = containerVipStatus;
    this.ivInvitedGuide = ivInvitedGuide;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipStatus = ivVipStatus;
    this.tvHistory = tvHistory;
    this.tvMyFavorate = tvMyFavorate;
    this.tvNickName = tvNickName;
    this.tvOrders = tvOrders;
    this.tvTipsOpen = tvTipsOpen;
    this.tvTipsVipInfo = tvTipsVipInfo;
    this.tvVipStatus = tvVipStatus;
    this.tvWeb = tvWeb;
  }

  /**
   * Returns the same object as root, typed as View to satisfy the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException. The add happens before the lookups, so if a lookup later throws, the
    // view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // A break jumps to the error code after this block, while the success path returns from inside
    // it and never reaches that code.
    missingId: {
      id = R.id.containerAvatar;
      // findChildViewById searches the descendants of root and returns null when none has the id;
      // a found view of the wrong class fails at the cast with ClassCastException instead of
      // reaching the null check.
      CardView containerAvatar = (CardView) ViewBindings.findChildViewById(root, id);
      // Only the first absent id in this order is reported, because the break skips all later
      // lookups.
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.containerOption;
      LinearLayoutCompat containerOption = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (containerOption == null) {
        break missingId;
      }

      id = R.id.containerSettingHorizontal;
      ConstraintLayout containerSettingHorizontal = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerSettingHorizontal == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      ConstraintLayout containerTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.containerUserInfo;
      ConstraintLayout containerUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      id = R.id.containerVipGuide;
      ShadowLayout containerVipGuide = (ShadowLayout) ViewBindings.findChildViewById(root, id);
      if (containerVipGuide == null) {
        break missingId;
      }

      id = R.id.containerVipStatus;
      ShadowLayout containerVipStatus = (ShadowLayout) ViewBindings.findChildViewById(root, id);
      if (containerVipStatus == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivInvitedGuide;
      ImageView ivInvitedGuide = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivInvitedGuide == null) {
        break missingId;
      }

      id = R.id.ivTipsVipIcon;
      ImageView ivTipsVipIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivTipsVipIcon == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipStatus;
      ImageView ivVipStatus = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_my_favorate;
      TextView tvMyFavorate = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMyFavorate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvTipsOpen;
      TextView tvTipsOpen = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTipsOpen == null) {
        break missingId;
      }

      id = R.id.tvTipsVipInfo;
      TextView tvTipsVipInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTipsVipInfo == null) {
        break missingId;
      }

      id = R.id.tvTipsVipTitle;
      TextView tvTipsVipTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTipsVipTitle == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWeb == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, including those for views the
      // constructor does not store, so each of those ids must stay in the layout for inflate to
      // succeed.
      return new FragmentSettingBinding((ConstraintLayout) root, containerAvatar, containerOption,
          containerSettingHorizontal, containerTitle, containerUserInfo, containerVipGuide,
          containerVipStatus, ivArrowRight, ivInvitedGuide, ivTipsVipIcon, ivUserAvatar, ivVipStatus,
          tvHistory, tvMyFavorate, tvNickName, tvOrders, tvTipsOpen, tvTipsVipInfo, tvTipsVipTitle,
          tvVipStatus, tvWeb);
    }
    // getResourceName turns the id left by the failed step into its full package:type/entry name.
    // The local variable shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = root.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
