/*
 * Binds this list page's layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind finds the two required views beneath that root and throws with the missing ID's name
 * if either is absent; otherwise it constructs the binding. getRoot returns the root that bind
 * received.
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

import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;

/**
 * Holds the views of the like/follow list page layout: the state layout and its list. Every public
 * field is non-null, because bind throws before the private constructor runs if any lookup fails.
 */
public final class ModuleUserFragmentMyLikeFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private ModuleUserFragmentMyLikeFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentMyLikeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentMyLikeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value the layout root; attaching is done below when asked.
    View root = inflater.inflate(R.layout.module_user_fragment_my_like_follow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentMyLikeFollowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because recycler_view is tried first, a layout lacking both views reports recycler_view.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleUserFragmentMyLikeFollowBinding(
          (ConstraintLayout) rootView, recyclerView, stateLayout);
    }
    // The message carries the entry name of the missing ID rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
