/*
 * Binds the detail picture item layout, whose root is a ConstraintLayout, to its single image
 * view. inflate inflates without attaching, optionally adds the root to parent, then passes it to
 * bind. bind looks up iv_photo under the root and either builds the binding or throws naming the
 * missing id.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicAdapterDynamicDetailPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  private ModuleDynamicAdapterDynamicDetailPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicDetailPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater derives layout params from it even though it attaches
   * nothing; addView runs only when attachToParent is true.
   */
  @NonNull
  public static ModuleDynamicAdapterDynamicDetailPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_detail_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicDetailPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one lookup exists, so any failure here reports iv_photo.
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ModuleDynamicAdapterDynamicDetailPictureBinding((ConstraintLayout) rootView,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
