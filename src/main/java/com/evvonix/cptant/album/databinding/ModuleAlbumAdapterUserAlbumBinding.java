/*
 * Binds the module_album_adapter_user_album layout: a ConstraintLayout root with one
 * ImageFilterView, two ImageViews and two TextViews. Both inflate overloads hand the new root to
 * bind. bind resolves all five children in order, then builds the object or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.evvonix.cptant.album.databinding;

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

import com.evvonix.cptant.album.R;

public final class ModuleAlbumAdapterUserAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It has the same iv_photo ID and ImageFilterView type as in the my album layout, but it is
   * looked up inside this layout's root only.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivRealState;

  @NonNull
  public final ImageView ivStateImg;

  @NonNull
  public final TextView tvPhotoState;

  @NonNull
  public final TextView tvStateText;

  private ModuleAlbumAdapterUserAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivRealState,
      @NonNull ImageView ivStateImg, @NonNull TextView tvPhotoState,
      @NonNull TextView tvStateText) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivRealState = ivRealState;
    this.ivStateImg = ivStateImg;
    this.tvPhotoState = tvPhotoState;
    this.tvStateText = tvStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumAdapterUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumAdapterUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the root joins parent through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.module_album_adapter_user_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumAdapterUserAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Five checks run in the order the fields are declared, and a null at any of them skips the
    // rest. If iv_photo alone is missing, the first break fires and iv_real_state, iv_state_img
    // and both text views are never searched for.
    missingId: {
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_real_state;
      ImageView ivRealState = ViewBindings.findChildViewById(rootView, id);
      if (ivRealState == null) {
        break missingId;
      }

      id = R.id.iv_state_img;
      ImageView ivStateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImg == null) {
        break missingId;
      }

      id = R.id.tv_photo_state;
      TextView tvPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoState == null) {
        break missingId;
      }

      id = R.id.tv_state_text;
      TextView tvStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout makes a different root type fail with ClassCastException, not
      // with the missing view message.
      return new ModuleAlbumAdapterUserAlbumBinding((ConstraintLayout) rootView, ivPhoto,
          ivRealState, ivStateImg, tvPhotoState, tvStateText);
    }
    // getResourceName gives the full package:type/entry name for id, so the message names the
    // exact missing view, such as the one for tv_state_text when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
