/*
 * Wraps the image-item layout and exposes its photo view and play-button view as typed fields.
 * inflate builds the view tree and hands it to bind. bind looks each id up in turn and either
 * returns a holder with every view set or throws, naming the first id it could not find.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.encounter.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleEncounterAdapterEncounterImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPlayBtn;

  private ModuleEncounterAdapterEncounterImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivPlayBtn) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlayBtn = ivPlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterAdapterEncounterImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterAdapterEncounterImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, and attaching is left to the check below. With a
    // null parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_encounter_adapter_encounter_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterAdapterEncounterImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both iv_photo and iv_play_btn are absent, the block
      // breaks at iv_photo, and only that name appears in the exception.
      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails with
      // ClassCastException.
      return new ModuleEncounterAdapterEncounterImageItemBinding((ConstraintLayout) rootView,
          ivPhoto, ivPlayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
