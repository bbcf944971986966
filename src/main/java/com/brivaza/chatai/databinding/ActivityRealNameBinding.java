/*
 * Inflates the activity_real_name layout and binds its children. inflate builds the view tree,
 * attaches it to a parent only when asked, and passes it to bind, which finds the button, both
 * text fields and the back image by id and throws as soon as one is missing. getRoot returns the
 * ShadowLayout at the top of the layout.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lihang.ShadowLayout;
import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRealNameBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final Button btnRealName;

  public final EditText etId;

  public final EditText etName;

  public ActivityRealNameBinding(ShadowLayout rootView, Button btnRealName,
      EditText etId, EditText etName, ImageView topBack) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.etId = etId;
    this.etName = etName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityRealNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static ActivityRealNameBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block at its break.
    missingId: {
      id = R.id.btnRealName;
      Button btnRealName = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRealName == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The root must be a ShadowLayout for this cast to succeed.
      return new ActivityRealNameBinding((ShadowLayout) rootView, btnRealName, etId, etName,
          topBack);
    }
    // getResourceName turns the numeric id left from the failed lookup into a readable entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
