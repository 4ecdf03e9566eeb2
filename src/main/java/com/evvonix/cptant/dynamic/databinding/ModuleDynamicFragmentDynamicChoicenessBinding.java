/*
 * Holds typed references to the views of the module_dynamic_fragment_dynamic_choiceness layout: a
 * ConstraintLayout root with a RecyclerView, a SmartRefreshLayout and a StateLayout inside it.
 * Both inflate overloads end in bind. bind looks up each child by id and then either builds the
 * binding or throws, so a caller gets all three views non-null or gets an exception.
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
 * 精选
 */
public final class ModuleDynamicFragmentDynamicChoicenessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleDynamicFragmentDynamicChoicenessBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleDynamicFragmentDynamicChoicenessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicChoicenessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches below, so parent only supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_dynamic_choiceness, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentDynamicChoicenessBinding bind(@NonNull View rootView) {
    // id is set before each lookup. On a break it still holds the id that was not found, which is
    // the one the message below names.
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

      // Reached only when all three lookups returned views. A view that has the right id but the
      // wrong class fails earlier with ClassCastException at its assignment.
      return new ModuleDynamicFragmentDynamicChoicenessBinding((ConstraintLayout) rootView,
          recyclerView, refreshLayout, stateLayout);
    }
    // Turns the numeric id into its resource name for the exception text, for example the
    // refresh_layout name when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
