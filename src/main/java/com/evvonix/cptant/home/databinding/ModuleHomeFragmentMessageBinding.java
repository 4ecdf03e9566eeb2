/*
 * Binds the message fragment layout, whose only typed member is its FrameLayout root; bind checks
 * the root and casts it without looking up any children.
 */
package com.evvonix.cptant.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.home.R;

public final class ModuleHomeFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ModuleHomeFragmentMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_home_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeFragmentMessageBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this explicit check is what rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ModuleHomeFragmentMessageBinding((FrameLayout) rootView);
  }
}
