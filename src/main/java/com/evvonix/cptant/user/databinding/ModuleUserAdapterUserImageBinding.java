/*
 * Binds the module_user_adapter_user_image layout, whose root is a single ShapeableImageView with
 * no child lookups.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleUserAdapterUserImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and ivImage yield the same view.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  private ModuleUserAdapterUserImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the container only supplies layout params. The root is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_user_adapter_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterUserImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as ivImage, so a layout whose root is another view class makes this
    // cast throw ClassCastException.
    ShapeableImageView ivImage = (ShapeableImageView) rootView;

    return new ModuleUserAdapterUserImageBinding((ShapeableImageView) rootView, ivImage);
  }
}
