/*
 * Wraps the images item layout, a FrameLayout root around a RecyclerView named imageRecycler. The
 * two inflate overloads reduce to one that inflates R.layout.module_dynamic_view_item_images and
 * hands the root to bind. bind finds the recycler or throws.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicViewItemImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  private ModuleDynamicViewItemImagesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView imageRecycler) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemImagesBinding bind(@NonNull View rootView) {
    // A missing image_recycler ends in a NullPointerException that names it, so no holder ever has
    // a null imageRecycler.
    int id = R.id.image_recycler;
    RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
    if (imageRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires rootView to be the FrameLayout root of this layout.
    return new ModuleDynamicViewItemImagesBinding((FrameLayout) rootView, imageRecycler);
  }
}
