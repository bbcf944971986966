/*
 * Binds popup_chat_more_command, a CardView root holding five TextView entries. inflate creates
 * the tree, looks up each entry by id and passes all five with the root to the constructor, which
 * stores each in a public field. If any entry is missing, construction stops and a
 * NullPointerException names the first absent id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupChatMoreCommandBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView clearRole;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView resetSession;

  @NonNull
  public final TextView setRole;

  @NonNull
  public final TextView showFunction;

  public PopupChatMoreCommandBinding(@NonNull CardView rootView, @NonNull TextView clearRole,
      @NonNull TextView question, @NonNull TextView resetSession, @NonNull TextView setRole,
      @NonNull TextView showFunction) {
    this.rootView = rootView;
    this.clearRole = clearRole;
    this.question = question;
    this.resetSession = resetSession;
    this.setRole = setRole;
    this.showFunction = showFunction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMoreCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMoreCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView is returned unattached. The addView below adds it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_more_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups go tvClearRole, tvQuestion, tvResetSession, tvSetRole, tvShowFunction, and each
    // overwrites id first. So if tvSetRole is the first null, the message carries its resource
    // name.
    missingId: {
      id = R.id.tvClearRole;
      TextView clearRole = ViewBindings.findChildViewById(root, id);
      if (clearRole == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView question = ViewBindings.findChildViewById(root, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tvResetSession;
      TextView resetSession = ViewBindings.findChildViewById(root, id);
      if (resetSession == null) {
        break missingId;
      }

      id = R.id.tvSetRole;
      TextView setRole = ViewBindings.findChildViewById(root, id);
      if (setRole == null) {
        break missingId;
      }

      id = R.id.tvShowFunction;
      TextView showFunction = ViewBindings.findChildViewById(root, id);
      if (showFunction == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new PopupChatMoreCommandBinding((CardView) root, clearRole, question, resetSession,
          setRole, showFunction);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
