/*
 * Wraps a layout whose root is a ConstraintLayout holding five ShapeableImageView children,
 * iv_photo1 to iv_photo5, and exposes them as final fields. Both inflate overloads end in bind,
 * which also accepts an already inflated view. bind is the only way to get an instance, since the
 * constructor is private. Each field is set once, so a holder can keep the instance and reach the
 * image views without repeated lookups.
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

public final class ModuleDynamicViewItemNearImage5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  @NonNull
  public final ShapeableImageView ivPhoto3;

  @NonNull
  public final ShapeableImageView ivPhoto4;

  @NonNull
  public final ShapeableImageView ivPhoto5;

  private ModuleDynamicViewItemNearImage5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto1, @NonNull ShapeableImageView ivPhoto2,
      @NonNull ShapeableImageView ivPhoto3, @NonNull ShapeableImageView ivPhoto4,
      @NonNull ShapeableImageView ivPhoto5) {
    this.rootView = rootView;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so adding it to a container brings all five image views
    // with it.
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_near_image5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in field order and the first failure ends the search. With iv_photo1
      // and iv_photo2 found and iv_photo3 absent, the message names iv_photo3 even if iv_photo4
      // and iv_photo5 are absent too.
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

      id = R.id.iv_photo3;
      ShapeableImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      ShapeableImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo5;
      ShapeableImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModuleDynamicViewItemNearImage5Binding((ConstraintLayout) rootView, ivPhoto1,
          ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
