/*
 * Gives typed access to the one required child of the module_user_activity_invisible_user layout,
 * a FragmentContainerView. Both inflate overloads inflate without attaching, add the root to the
 * given parent when asked, and then call bind. bind builds the holder only if the child is found
 * under the root, and otherwise throws a NullPointerException that names input_phone_fragment.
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

public final class ModuleUserActivityInvisibleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The holder only keeps this reference and performs no fragment transactions on it.
   */
  @NonNull
  public final FragmentContainerView inputPhoneFragment;

  private ModuleUserActivityInvisibleUserBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserActivityInvisibleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityInvisibleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root rather than parent; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.module_user_activity_invisible_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityInvisibleUserBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.input_phone_fragment;
      FragmentContainerView inputPhoneFragment = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneFragment == null) {
        break missingId;
      }

      // As in the other binding, the root is cast only after the lookup succeeds, so a
      // non-ConstraintLayout root fails with a ClassCastException.
      return new ModuleUserActivityInvisibleUserBinding((ConstraintLayout) rootView,
          inputPhoneFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
