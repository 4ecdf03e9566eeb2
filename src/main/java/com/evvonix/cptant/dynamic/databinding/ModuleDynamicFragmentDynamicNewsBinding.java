/*
 * Binds the module_dynamic_fragment_dynamic_news layout, which exposes only its ConstraintLayout
 * root. bind has no child lookups and simply wraps the view it is given.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.dynamic.R;

/**
 * 资讯
 */
public final class ModuleDynamicFragmentDynamicNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleDynamicFragmentDynamicNewsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_fragment_dynamic_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicNewsBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and build a binding whose getRoot
    // returns null. Here a null root fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
    return new ModuleDynamicFragmentDynamicNewsBinding((ConstraintLayout) rootView);
  }
}
