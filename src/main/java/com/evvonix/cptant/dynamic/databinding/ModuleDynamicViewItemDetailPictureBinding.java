/*
 * Holds the detail-picture item layout, a ConstraintLayout whose single required child is a
 * RecyclerView. Inflation and binding share one path that ends in bind, so every instance has a
 * non-null recyclerView.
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

public final class ModuleDynamicViewItemDetailPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleDynamicViewItemDetailPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemDetailPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemDetailPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the inflater does not attach. The later addView
    // is the single attach step, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_detail_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemDetailPictureBinding bind(@NonNull View rootView) {
    // With only one required view there is no shared exit block. The lookup throws directly,
    // naming recycler_view, when that view is absent.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Binding a view whose root is not a ConstraintLayout fails here with ClassCastException.
    return new ModuleDynamicViewItemDetailPictureBinding((ConstraintLayout) rootView, recyclerView);
  }
}
