/*
 * Wraps a layout whose root is itself a FragmentContainerView and exposes it both as getRoot() and
 * as container, so fragment transactions can target this view directly.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.user.R;

public final class ModuleUserFragmentNewestBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ModuleUserFragmentNewestBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentNewestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is the container itself. attachToParent true adds it to parent
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_fragment_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentNewestBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only check. A root that is not a
    // FragmentContainerView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView container = (FragmentContainerView) rootView;

    // rootView and container end up holding the same view object.
    return new ModuleUserFragmentNewestBinding((FragmentContainerView) rootView, container);
  }
}
