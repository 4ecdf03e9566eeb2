/*
 * Holds the near-image2 item layout, a ConstraintLayout with two ShapeableImageView children,
 * ivPhoto1 and ivPhoto2. Both inflate overloads end in bind, which finds the two photos in order
 * and builds the holder only once both exist. The fields are final, so a holder stays tied to the
 * same views for its whole lifetime.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicViewItemNearImage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  private ModuleDynamicViewItemNearImage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto1, @NonNull ShapeableImageView ivPhoto2) {
    this.rootView = rootView;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the root and sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_view_item_near_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the block skips the return and reaches the throw with id set to the view
    // that failed. So a layout lacking only iv_photo2 reports iv_photo2, not iv_photo1.
    missingId: {
      id = R.id.iv_photo1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ShapeableImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      return new ModuleDynamicViewItemNearImage2Binding((ConstraintLayout) rootView, ivPhoto1,
          ivPhoto2);
    }
    // getResourceName turns id into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
