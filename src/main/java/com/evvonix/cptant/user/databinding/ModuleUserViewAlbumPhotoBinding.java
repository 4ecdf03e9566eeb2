/*
 * Binds the four children of the module_user_view_album_photo layout: a mark image, a photo shown
 * in an ImageFilterView, a state image and a state text. inflate produces the view tree and passes
 * its root to bind. bind checks the children in a fixed order and constructs the binding only when
 * all four are present. The resulting object owns no views of its own; it holds references into
 * the inflated tree, which stays reachable through getRoot.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserViewAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  /**
   * Typed as ImageFilterView, not plain ImageView. The view with id iv_photo must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ModuleUserViewAlbumPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivState,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller places getRoot into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. If attachToParent is true, addView below adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.module_user_view_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewAlbumPhotoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      // findChildViewById returns the view typed as the receiving variable, so the ImageFilterView
      // type is checked at this assignment.
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ModuleUserViewAlbumPhotoBinding((ConstraintLayout) rootView, ivMark, ivPhoto,
          ivState, tvState);
    }
    // Example: if iv_mark and iv_photo are found but iv_state is not, id is R.id.iv_state and
    // tv_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
