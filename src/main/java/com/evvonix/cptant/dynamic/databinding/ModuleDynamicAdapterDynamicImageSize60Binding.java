/*
 * Binds a layout whose root view is itself the ImageFilterView, so no child lookup is done and no
 * missing-id error can occur. bind casts the root once and stores it in both rootView and ivPhoto,
 * which refer to the same object.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicAdapterDynamicImageSize60Binding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  private ModuleDynamicAdapterDynamicImageSize60Binding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicImageSize60Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicImageSize60Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so the view handed to bind is the image view
    // itself.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_image_size60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check throws with the message rootView when null is passed despite the
   * annotation; a root of any other type throws ClassCastException at the cast.
   */
  @NonNull
  public static ModuleDynamicAdapterDynamicImageSize60Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageFilterView ivPhoto = (ImageFilterView) rootView;

    return new ModuleDynamicAdapterDynamicImageSize60Binding((ImageFilterView) rootView, ivPhoto);
  }
}
