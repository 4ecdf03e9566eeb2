/*
 * Binds the module_dynamic_fragment_dynamic_follow layout: a ConstraintLayout root with a
 * FragmentContainerView, a RecyclerView, a SmartRefreshLayout and a StateLayout. inflate creates
 * the view tree and hands it to bind. bind checks the four ids in field order and stops at the
 * first one it cannot find. The object is built only when every lookup succeeds, so each public
 * field is non-null afterwards.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 关注
 */
public final class ModuleDynamicFragmentDynamicFollowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, given back by getRoot. It must actually be a ConstraintLayout, or
   * the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with the container_view id. bind looks it up first, so if it is absent the
   * error names it even when the other views are missing too.
   */
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleDynamicFragmentDynamicFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicFollowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicFollowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the root is returned, not
    // the parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_dynamic_follow, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. With attachToParent true and a null parent, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicFollowBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. Breaking out of the labelled block skips the constructor and
    // goes to the error path with this id.
    int id;
    missingId: {
      id = R.id.container_view;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      return new ModuleDynamicFragmentDynamicFollowBinding((ConstraintLayout) rootView,
          containerView, recyclerView, refreshLayout, stateLayout);
    }
    // Builds a readable message from the last id tried. Only one missing view is ever reported per
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
