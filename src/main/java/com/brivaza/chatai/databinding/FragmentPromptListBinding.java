/*
 * Inflates the fragment_prompt_list layout and exposes a ProgressBar and the rvPrompt list. If a
 * required view is not found, a NullPointerException names the first missing id.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evrato.deep.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromptListBinding
    implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Set from the lookup of R.id.pg, so the field name does not match its id.
   */
  public final ProgressBar progressBar;

  public final RecyclerView rvPrompt;

  public FragmentPromptListBinding(FrameLayout rootView,
      ProgressBar progressBar, RecyclerView rvPrompt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvPrompt = rvPrompt;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPromptListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPromptListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout root must be a FrameLayout, because the constructor call casts it. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_prompt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.pg;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pg);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPrompt;
      RecyclerView rvPrompt = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvPrompt);
      if (rvPrompt == null) {
        break missingId;
      }

      return new FragmentPromptListBinding((FrameLayout) root, progressBar, rvPrompt);
    }
    // Runs only after a break, when id holds the id whose lookup returned null: for example
    // rvPrompt, if the progress bar was found but the list was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
