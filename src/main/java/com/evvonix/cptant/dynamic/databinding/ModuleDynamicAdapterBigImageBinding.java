/*
 * Holds the view of a layout whose top ConstraintLayout contains one PhotoView with id iv_photo.
 * inflate builds the tree and bind checks that single child before constructing the instance,
 * throwing if it is missing.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ModuleDynamicAdapterBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  /**
   * Private, so an instance exists only when bind has found ivPhoto.
   */
  private ModuleDynamicAdapterBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; addView attaches it when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterBigImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // Only children of rootView are searched, so the root's own id never matches; a view of
      // another class under iv_photo throws ClassCastException on assignment.
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ModuleDynamicAdapterBigImageBinding((ConstraintLayout) rootView, ivPhoto);
    }
    // The only lookup is iv_photo, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
