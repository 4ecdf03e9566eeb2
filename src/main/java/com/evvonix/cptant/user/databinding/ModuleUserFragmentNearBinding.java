/*
 * Wraps the near-list layout, a FrameLayout root holding an included location view, a
 * SmartRefreshLayout, a StateLayout and a RecyclerView, and exposes each one as a final field.
 * Both inflate overloads hand the inflated root to bind. bind resolves every child by ID and
 * builds the instance only when all four are found, so one binding always matches one complete
 * view tree.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.databinding.LayoutLocationOpenViewBinding;
import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleUserFragmentNearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLocationOpenViewBinding locationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleUserFragmentNearBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLocationOpenViewBinding locationLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind receives the layout's own root rather than the parent.
    // The parent only supplies layout params, and attachToParent true requires parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.module_user_fragment_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentNearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if recycler_view is absent, the location view is
    // already bound and the error names recycler_view.
    missingId: {
      id = R.id.location_layout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      // Binding the included view can itself throw, if that layout lacks its own required
      // children, before the later IDs are checked.
      LayoutLocationOpenViewBinding binding_locationLayout = LayoutLocationOpenViewBinding.bind(locationLayout);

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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ModuleUserFragmentNearBinding((FrameLayout) rootView, binding_locationLayout,
          recyclerView, refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
