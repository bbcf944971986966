/*
 * Inflates the activity_install_wx_apk layout, requires nine child views under its
 * LinearLayoutCompat root, and exposes seven of them as typed fields. The two static inflate
 * methods are the entry points: they inflate, optionally attach, look up each id in a fixed order,
 * and either build the binding or throw naming the first id not found. getRoot returns the
 * inflated root for the caller to display.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInstallWxApkBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final Button btnInstall;

  public final LinearLayoutCompat containerInfo;

  public final ImageView ivAppIcon;

  public final TextView tvAppName;

  public final TextView tvError;

  public final TextView tvPackageName;

  public final TextView tvVersion;

  /**
   * ivHome and tvName are passed in but stored in no field. They still count as required views, so
   * deleting either from the layout makes inflate throw even though the binding never exposes
   * them.
   */
  public ActivityInstallWxApkBinding(LinearLayoutCompat rootView,
      Button btnInstall, LinearLayoutCompat containerInfo,
      ImageView ivAppIcon, AppCompatImageView ivHome, TextView tvAppName,
      TextView tvError, TextView tvName, TextView tvPackageName,
      TextView tvVersion) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.containerInfo = containerInfo;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvError = tvError;
    this.tvPackageName = tvPackageName;
    this.tvVersion = tvVersion;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static ActivityInstallWxApkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInstallWxApkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent manually, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_install_wx_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The checks run in the order btnInstall, containerInfo, ivAppIcon, ivHome, tvAppName,
    // tvError, tvName, tvPackageName, tvVersion. When several views are missing, only the earliest
    // one in this order is reported.
    missingId: {
      id = R.id.btnInstall;
      Button btnInstall = ViewBindings.findChildViewById(root, R.id.btnInstall);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.containerInfo;
      LinearLayoutCompat containerInfo = ViewBindings.findChildViewById(root, R.id.containerInfo);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(root, R.id.ivAppIcon);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(root, R.id.ivHome);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(root, R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(root, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(root, R.id.tvPackageName);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(root, R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. Any other root type
      // fails here with a ClassCastException rather than the missing-view message.
      return new ActivityInstallWxApkBinding((LinearLayoutCompat) root, btnInstall, containerInfo,
          ivAppIcon, ivHome, tvAppName, tvError, tvName, tvPackageName, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name so the exception text is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
