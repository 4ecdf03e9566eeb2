/*
 * Holds typed references to eight views of one inflated layout whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child in a fixed order and calls the private constructor only after all
 * eight are found. An instance therefore never carries a null field, and callers can also bind a
 * root they inflated elsewhere.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.floatingview.FloatingMagnetView;
import com.evvonix.cptant.dynamic.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleDynamicFragmentSquareRootBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; the child fields below
   * are public but final, so they are fixed once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FloatingMagnetView fmvRelease;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleDynamicFragmentSquareRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout clTab,
      @NonNull FloatingMagnetView fmvRelease, @NonNull ImageView ivArrow,
      @NonNull MagicIndicator magicIndicator, @NonNull View statusView, @NonNull TextView tvFilter,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clTab = clTab;
    this.fmvRelease = fmvRelease;
    this.ivArrow = ivArrow;
    this.magicIndicator = magicIndicator;
    this.statusView = statusView;
    this.tvFilter = tvFilter;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFragmentSquareRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the root's
    // layout_ attributes from the XML are ignored until a later parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentSquareRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // addView below instead, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_square_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentSquareRootBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so on any break it names the view that failed; the lookups run
    // in alphabetical field order, which decides which view is reported when several are missing.
    missingId: {
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.fmv_release;
      FloatingMagnetView fmvRelease = ViewBindings.findChildViewById(rootView, id);
      if (fmvRelease == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ModuleDynamicFragmentSquareRootBinding((ConstraintLayout) rootView, btnSearch,
          clTab, fmvRelease, ivArrow, magicIndicator, statusView, tvFilter, viewPager2);
    }
    // getResourceName turns the int into a package:type/entry string; for example, if btn_search
    // is found but cl_tab is not, id still holds R.id.cl_tab and that entry's name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
