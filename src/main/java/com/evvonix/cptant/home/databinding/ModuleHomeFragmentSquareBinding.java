/*
 * Binds the square fragment layout, exposing only its FrameLayout root; with no child lookups,
 * bind just rejects a null root and casts it.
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

public final class ModuleHomeFragmentSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ModuleHomeFragmentSquareBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeFragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeFragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_home_fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeFragmentSquareBinding bind(@NonNull View rootView) {
    // Without any child lookup, nothing else would dereference rootView, so null is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
    return new ModuleHomeFragmentSquareBinding((FrameLayout) rootView);
  }
}
