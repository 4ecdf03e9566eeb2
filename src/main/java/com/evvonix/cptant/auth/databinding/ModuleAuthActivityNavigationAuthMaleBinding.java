/*
 * Holds the inflated root ConstraintLayout of module_auth_activity_navigation_auth_male and
 * nothing else, since no child IDs are bound. Callers get an instance only through inflate or
 * bind.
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

public final class ModuleAuthActivityNavigationAuthMaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleAuthActivityNavigationAuthMaleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityNavigationAuthMaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityNavigationAuthMaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_auth_activity_navigation_auth_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityNavigationAuthMaleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root that is not a ConstraintLayout.
    return new ModuleAuthActivityNavigationAuthMaleBinding((ConstraintLayout) rootView);
  }
}
