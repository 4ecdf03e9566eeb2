/*
 * Binds the module_album_adapter_my_album layout, whose ConstraintLayout root holds two
 * ImageViews, an ImageFilterView and a TextView, into one object of typed fields. Both inflate
 * overloads end in bind, and bind builds the object only after it has found every child by ID. A
 * finished instance holds references only; the views stay in the tree they were found in.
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

public final class ModuleAlbumAdapterMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxCheck;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final TextView tvPhotoType;

  private ModuleAlbumAdapterMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxCheck, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivUserState, @NonNull TextView tvPhotoType) {
    this.rootView = rootView;
    this.ivBoxCheck = ivBoxCheck;
    this.ivPhoto = ivPhoto;
    this.ivUserState = ivUserState;
    this.tvPhotoType = tvPhotoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumAdapterMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumAdapterMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params from it, but the inflater
    // never attaches; attaching happens on the next line and only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_album_adapter_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumAdapterMyAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // missing. For example, if iv_box_check and iv_photo are found but iv_user_state is not, the
    // exception names iv_user_state and no later lookup runs.
    missingId: {
      id = R.id.iv_box_check;
      ImageView ivBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.tv_photo_type;
      TextView tvPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ModuleAlbumAdapterMyAlbumBinding((ConstraintLayout) rootView, ivBoxCheck, ivPhoto,
          ivUserState, tvPhotoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
