/*
 * Binds the near-image1 item layout, a ConstraintLayout with one ImageFilterView, ivPhoto. Callers
 * get an instance only from inflate or bind. bind refuses to build one unless ivPhoto is found, so
 * the public field is always set.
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

public final class ModuleDynamicViewItemNearImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  private ModuleDynamicViewItemNearImage1Binding(@NonNull ConstraintLayout rootView,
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
  public static ModuleDynamicViewItemNearImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. Attachment, if asked for, is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_near_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage1Binding bind(@NonNull View rootView) {
    // The id is kept in a local so the error path can turn it into the resource name for iv_photo.
    int id = R.id.iv_photo;
    ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
    if (ivPhoto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if rootView is not the layout's ConstraintLayout root.
    return new ModuleDynamicViewItemNearImage1Binding((ConstraintLayout) rootView, ivPhoto);
  }
}
