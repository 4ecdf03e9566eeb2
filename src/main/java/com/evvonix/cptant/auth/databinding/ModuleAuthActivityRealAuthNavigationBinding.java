/*
 * Binding for module_auth_activity_real_auth_navigation that exposes only its ConstraintLayout
 * root, since no children are looked up by ID. Inflation and binding share one path: inflate calls
 * bind on the new root.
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

public final class ModuleAuthActivityRealAuthNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleAuthActivityRealAuthNavigationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRealAuthNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRealAuthNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so attaching stays under this method's control. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.module_auth_activity_real_auth_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRealAuthNavigationBinding bind(@NonNull View rootView) {
    // Only null is checked here; a root of the wrong type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleAuthActivityRealAuthNavigationBinding((ConstraintLayout) rootView);
  }
}
