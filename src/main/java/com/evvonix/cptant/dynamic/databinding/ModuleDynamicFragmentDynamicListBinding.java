/*
 * Wraps the module_dynamic_fragment_dynamic_list layout. It resolves its RecyclerView,
 * SmartRefreshLayout and StateLayout once in bind and exposes them as final fields. Inflation and
 * binding are split, so an already inflated view can be passed to bind directly. Any absent id
 * ends the binding with a NullPointerException that names that id.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleDynamicFragmentDynamicListBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is stored privately and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleDynamicFragmentDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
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
  public static ModuleDynamicFragmentDynamicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, so the inflater returns the layout root and the parent
    // does not get it yet.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_dynamic_list, parent, false);
    if (attachToParent) {
      // Adds the root only on request. A null parent is allowed only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicListBinding bind(@NonNull View rootView) {
    // Lookups run in the order recycler_view, refresh_layout, state_layout. id ends up as the
    // first one that returned null.
    int id;
    missingId: {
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

      // Casts rootView to ConstraintLayout. Passing any other root class to bind throws
      // ClassCastException here, after all lookups have passed.
      return new ModuleDynamicFragmentDynamicListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // Runs only after a break. getResourceName converts the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
