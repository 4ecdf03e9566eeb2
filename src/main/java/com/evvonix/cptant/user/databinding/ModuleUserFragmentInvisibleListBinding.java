/*
 * Binds the invisible list page layout to typed fields. inflate builds the tree from
 * module_user_fragment_invisible_list and passes the root to bind. bind looks up every required
 * view beneath that root by ID in a fixed sequence and stops with a NullPointerException at the
 * first one missing, so the private constructor only ever receives views that were found. getRoot
 * returns the ConstraintLayout root that bind was given.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the invisible list page layout: title, the search entry and the paged list.
 * Every public field is non-null, because bind throws before the private constructor runs if any
 * lookup fails.
 */
public final class ModuleUserFragmentInvisibleListBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTitleView titleLayout;

  private ModuleUserFragmentInvisibleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentInvisibleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentInvisibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; attaching to
    // parent, if wanted, follows.
    View root = inflater.inflate(R.layout.module_user_fragment_invisible_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentInvisibleListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // These shared IDs, refresh_layout and state_layout, are searched only within rootView's
      // tree, so identical IDs in other screens cannot be picked up.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // title_layout is checked last. A layout missing both the list and the title reports
      // recycler_view, the earlier of the two.
      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ModuleUserFragmentInvisibleListBinding(
          (ConstraintLayout) rootView, clSearch, recyclerView, refreshLayout, stateLayout,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
