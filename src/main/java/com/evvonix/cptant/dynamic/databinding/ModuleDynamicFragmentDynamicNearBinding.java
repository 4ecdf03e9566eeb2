/*
 * Binds the module_dynamic_fragment_dynamic_near layout and nests a second binding for its
 * included empty view. bind first finds the empty_layout view and hands it to
 * ModuleDynamicViewEmptyDynamicBinding.bind. It then finds the RecyclerView, SmartRefreshLayout
 * and StateLayout under the same root. Construction happens only when every step succeeds, and
 * each inflate overload reaches the same bind path.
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

/**
 * 附近
 */
public final class ModuleDynamicFragmentDynamicNearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a plain view, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final ModuleDynamicViewEmptyDynamicBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleDynamicFragmentDynamicNearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleDynamicViewEmptyDynamicBinding emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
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
  public static ModuleDynamicFragmentDynamicNearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicNearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_dynamic_near, parent, false);
    // Precondition: parent is non-null when attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicNearBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup. A null result breaks out with that id still
    // set.
    missingId: {
      id = R.id.empty_layout;
      // Looked up as a plain View because only the nested binding needs its concrete class.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. Any exception it throws for its own missing
      // children propagates out of this method unchanged.
      ModuleDynamicViewEmptyDynamicBinding binding_emptyLayout = ModuleDynamicViewEmptyDynamicBinding.bind(emptyLayout);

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

      // Reached only after all four lookups succeed and the nested bind returns.
      return new ModuleDynamicFragmentDynamicNearBinding((ConstraintLayout) rootView,
          binding_emptyLayout, recyclerView, refreshLayout, stateLayout);
    }
    // Names the first missing id of this layout. An empty_layout that is present but incomplete is
    // reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
