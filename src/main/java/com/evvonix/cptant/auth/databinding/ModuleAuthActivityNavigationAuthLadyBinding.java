/*
 * Wraps the root ConstraintLayout of the module_auth_activity_navigation_auth_lady layout, with no
 * child views bound by ID. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
 */
package com.evvonix.cptant.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.auth.R;

public final class ModuleAuthActivityNavigationAuthLadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleAuthActivityNavigationAuthLadyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityNavigationAuthLadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityNavigationAuthLadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent for layout params only. When attachToParent is true
    // the root is added afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.module_auth_activity_navigation_auth_lady, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityNavigationAuthLadyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ModuleAuthActivityNavigationAuthLadyBinding((ConstraintLayout) rootView);
  }
}
