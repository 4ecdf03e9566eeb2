/*
 * Wraps a tabbed root layout: a ConstraintLayout holding two ImageViews, a nested
 * ConstraintLayout, a MagicIndicator, a plain status view and a ViewPager2. Both inflate overloads
 * pass the inflated root to bind. bind resolves the six children by ID in declaration order and
 * constructs the binding only when every one is present. The fields stay fixed for the life of
 * that view tree.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleUserFragmentTantRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as plain View, so any view class at status_view binds here. The personal binding
   * requires a TextView under the same ID name.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleUserFragmentTantRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFilter, @NonNull ImageView btnSearch, @NonNull ConstraintLayout clTab,
      @NonNull MagicIndicator magicIndicator, @NonNull View statusView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.clTab = clTab;
    this.magicIndicator = magicIndicator;
    this.statusView = statusView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentTantRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentTantRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned root is the layout's own; attachToParent true then adds
    // it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_fragment_tant_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentTantRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If magic_indicator is missing, btn_filter, btn_search and cl_tab are found first, the break
    // leaves id at magic_indicator, and status_view and view_pager2 are never looked up.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      // The search covers all descendants below rootView, not only direct children. Views nested
      // inside cl_tab, such as the indicator may be, are still found from rootView.
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; a root of any type other than ConstraintLayout fails
      // this cast.
      return new ModuleUserFragmentTantRootBinding((ConstraintLayout) rootView, btnFilter, btnSearch,
          clTab, magicIndicator, statusView, viewPager2);
    }
    // getResourceName gives the full package:id/name of the first missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
