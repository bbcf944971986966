/*
 * Inflates the activity_splash layout and binds its enter button, icon card, splash container and
 * info text. inflate builds the view tree, attaches it to a parent only on request, and calls
 * bind, which finds each child by id in order and throws on the first one missing. getRoot returns
 * the FrameLayout root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final Button btnEnter;

  public final FrameLayout splashContainer;

  public final TextView tvAppInfo;

  /**
   * The constructor does no checks of its own; bind passes only views that have already passed
   * their null checks.
   */
  public ActivitySplashBinding(FrameLayout rootView, Button btnEnter,
      CardView containerIcon, FrameLayout splashContainer,
      TextView tvAppInfo) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.splashContainer = splashContainer;
    this.tvAppInfo = tvAppInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below attaches it, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static ActivitySplashBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The four lookups run in order, and a null result ends the block at its break so the error
    // below names that view.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.containerIcon;
      // A view of another type under this id throws ClassCastException at the cast, before the
      // null check.
      CardView containerIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      FrameLayout splashContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tvAppInfo;
      TextView tvAppInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; bind casts it without checking its type.
      return new ActivitySplashBinding((FrameLayout) rootView, btnEnter, containerIcon,
          splashContainer, tvAppInfo);
    }
    // For example, if splashContainer is absent, id remains R.id.splashContainer and tvAppInfo is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
