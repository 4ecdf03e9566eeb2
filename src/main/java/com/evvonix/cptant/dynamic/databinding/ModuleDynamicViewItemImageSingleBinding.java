/*
 * Holds the single-image item layout, whose root is a FrameLayout rather than a ConstraintLayout,
 * and its one ImageFilterView. inflate builds the tree and calls bind, which checks for the image
 * and wraps both. getRoot returns the root typed as a FrameLayout.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicViewItemImageSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView singleImage;

  private ModuleDynamicViewItemImageSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView singleImage) {
    this.rootView = rootView;
    this.singleImage = singleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root, which bind needs. With
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemImageSingleBinding bind(@NonNull View rootView) {
    // If single_image is missing, the NullPointerException carries its resource name instead of
    // producing a holder with a null field.
    int id = R.id.single_image;
    ImageFilterView singleImage = ViewBindings.findChildViewById(rootView, id);
    if (singleImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView must be a FrameLayout, matching the return type of getRoot.
    return new ModuleDynamicViewItemImageSingleBinding((FrameLayout) rootView, singleImage);
  }
}
