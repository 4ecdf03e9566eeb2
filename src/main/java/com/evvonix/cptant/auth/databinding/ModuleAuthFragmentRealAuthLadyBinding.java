/*
 * Turns the module_auth_fragment_real_auth_lady layout into an object with one typed field per
 * needed view. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * indicator_view, title_layout and view_pager by id and builds the instance only when all three
 * exist. Otherwise it throws, naming the missing id.
 */
package com.evvonix.cptant.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.auth.R;
import com.evvonix.cptant.auth.widget.AuthTitleIndicatorView;
import com.evvonix.cptant.core.widget.CommonTitleView;

public final class ModuleAuthFragmentRealAuthLadyBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it so a caller can place the whole layout in a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthTitleIndicatorView indicatorView;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleAuthFragmentRealAuthLadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthTitleIndicatorView indicatorView, @NonNull CommonTitleView titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthLadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthLadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it,
    // while adding stays below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_auth_fragment_real_auth_lady, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthLadyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in this order, so if title_layout and view_pager are both absent the block exits
    // at title_layout and only that id is named.
    missingId: {
      id = R.id.indicator_view;
      AuthTitleIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleAuthFragmentRealAuthLadyBinding((ConstraintLayout) rootView, indicatorView,
          titleLayout, viewPager);
    }
    // getResourceName gives the full package:id/entry form, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
