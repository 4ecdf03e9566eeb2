/*
 * Gives typed access to a list-page layout whose root is a FrameLayout holding a background image,
 * a RecyclerView, a SmartRefreshLayout and a StateLayout. inflate creates the tree and passes it
 * to bind. bind finds the four children by id and either returns a holder that never changes
 * afterwards or throws naming the first missing id.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.encounter.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleEncounterFragmentItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView encounterBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleEncounterFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView encounterBg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.encounterBg = encounterBg;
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
  public static ModuleEncounterFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the FrameLayout root. Parent only supplies
    // LayoutParams, and the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_encounter_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first view not found. That
    // view becomes the one named in the exception.
    missingId: {
      id = R.id.encounter_bg;
      ImageFilterView encounterBg = ViewBindings.findChildViewById(rootView, id);
      if (encounterBg == null) {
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

      // All four children were found. Casting the root to FrameLayout throws ClassCastException if
      // the layout's top element is another type.
      return new ModuleEncounterFragmentItemBinding((FrameLayout) rootView, encounterBg,
          recyclerView, refreshLayout, stateLayout);
    }
    // Example: with encounter_bg and recycler_view present but refresh_layout missing, the message
    // ends with id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
