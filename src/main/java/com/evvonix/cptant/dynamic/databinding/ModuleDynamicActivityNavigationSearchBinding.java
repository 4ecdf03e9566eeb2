/*
 * Inflates or wraps the module_dynamic_activity_navigation_search layout, whose only required
 * child is a FragmentContainerView found by the search_fragment id. inflate leads to bind, which
 * builds the binding when that view is present and otherwise throws a NullPointerException naming
 * the id.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicActivityNavigationSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView searchFragment;

  private ModuleDynamicActivityNavigationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView searchFragment) {
    this.rootView = rootView;
    this.searchFragment = searchFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityNavigationSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityNavigationSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. The parent
    // still sets its LayoutParams.
    View root = inflater.inflate(R.layout.module_dynamic_activity_navigation_search, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityNavigationSearchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.search_fragment;
      FragmentContainerView searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      return new ModuleDynamicActivityNavigationSearchBinding((ConstraintLayout) rootView,
          searchFragment);
    }
    // id holds the value that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
