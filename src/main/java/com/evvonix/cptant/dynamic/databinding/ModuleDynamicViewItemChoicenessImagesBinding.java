/*
 * Wraps the choiceness-images item layout, a ConstraintLayout holding an ImageFilterView for a
 * first photo and a RecyclerView, and exposes both as final fields. The inflate overloads create
 * the view tree from R.layout.module_dynamic_view_item_choiceness_images and pass it to bind. bind
 * looks up the two children in order and fails fast if either is absent. The resulting holder is
 * then used through getRoot and its fields.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicViewItemChoicenessImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivFirstPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleDynamicViewItemChoicenessImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivFirstPhoto, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivFirstPhoto = ivFirstPhoto;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemChoicenessImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemChoicenessImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent. The optional attach is then done by hand.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_choiceness_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemChoicenessImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivFirstPhoto is looked up before recyclerView, so a layout missing both reports
    // iv_first_photo.
    missingId: {
      id = R.id.iv_first_photo;
      ImageFilterView ivFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root, or the cast throws
      // ClassCastException.
      return new ModuleDynamicViewItemChoicenessImagesBinding((ConstraintLayout) rootView,
          ivFirstPhoto, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
