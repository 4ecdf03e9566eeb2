/*
 * Binds the module_user_activity_search_navigation layout: a ConstraintLayout top view whose
 * single required child is the FragmentContainerView input_phone_fragment. inflate builds the
 * tree, and bind checks that one id, throwing with its resource name when it is absent.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserActivitySearchNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView inputPhoneFragment;

  private ModuleUserActivitySearchNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView inputPhoneFragment) {
    this.rootView = rootView;
    this.inputPhoneFragment = inputPhoneFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivitySearchNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivitySearchNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own top view. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.module_user_activity_search_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivitySearchNavigationBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.input_phone_fragment;
      // With only one lookup, a failure here always reports input_phone_fragment.
      FragmentContainerView inputPhoneFragment = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneFragment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ModuleUserActivitySearchNavigationBinding((ConstraintLayout) rootView,
          inputPhoneFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
