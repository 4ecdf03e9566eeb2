/*
 * Wraps a layout whose root is a ConstraintLayout holding six ShapeableImageView children,
 * iv_photo1 to iv_photo6, and exposes them as final fields. Both inflate overloads end in bind,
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

public final class ModuleDynamicViewItemNearImage6Binding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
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

  @NonNull
  public final ShapeableImageView ivPhoto6;

  private ModuleDynamicViewItemNearImage6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto1, @NonNull ShapeableImageView ivPhoto2,
      @NonNull ShapeableImageView ivPhoto3, @NonNull ShapeableImageView ivPhoto4,
      @NonNull ShapeableImageView ivPhoto5, @NonNull ShapeableImageView ivPhoto6) {
    this.rootView = rootView;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage6Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_near_image6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemNearImage6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in field order and the first failure ends the search. With iv_photo1
      // to iv_photo4 found and iv_photo5 absent, id holds iv_photo5 at the break, and iv_photo6 is
      // never looked up.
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

      id = R.id.iv_photo6;
      ShapeableImageView ivPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModuleDynamicViewItemNearImage6Binding((ConstraintLayout) rootView, ivPhoto1,
          ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5, ivPhoto6);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
