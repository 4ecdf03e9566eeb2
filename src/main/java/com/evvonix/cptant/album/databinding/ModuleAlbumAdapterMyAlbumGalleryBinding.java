/*
 * Binds the module_album_adapter_my_album_gallery layout: a ConstraintLayout root with an
 * ImageTextButton, a PhotoView and a TextView. Either inflate overload leads to bind, which looks
 * up the three children in a fixed order and stops at the first one absent.
 */
package com.evvonix.cptant.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.album.R;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.luck.picture.lib.photoview.PhotoView;

public final class ModuleAlbumAdapterMyAlbumGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's result is assigned to this widget type, so if btn_open_vip were a different view
   * class, bind would throw ClassCastException at that assignment.
   */
  @NonNull
  public final ImageTextButton btnOpenVip;

  /**
   * Here iv_photo is a PhotoView, while the my album layout uses the same ID for an
   * ImageFilterView; each binding only checks the type in its own layout.
   */
  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final TextView tvPhotoState;

  private ModuleAlbumAdapterMyAlbumGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpenVip, @NonNull PhotoView ivPhoto,
      @NonNull TextView tvPhotoState) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.ivPhoto = ivPhoto;
    this.tvPhotoState = tvPhotoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumAdapterMyAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumAdapterMyAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_album_adapter_my_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumAdapterMyAlbumGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_open_vip;
      ImageTextButton btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_state;
      TextView tvPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoState == null) {
        break missingId;
      }

      return new ModuleAlbumAdapterMyAlbumGalleryBinding((ConstraintLayout) rootView, btnOpenVip,
          ivPhoto, tvPhotoState);
    }
    // This line runs only after a break, and id then holds the last ID tried. For example, it
    // holds tv_photo_state when the button and photo were found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
