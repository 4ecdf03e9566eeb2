/*
 * Binds the module_user_adapter_user_album_gallery layout, a ConstraintLayout root holding a
 * PhotoView, an ImageTextButton, an ImageView and two sub-layouts that are wrapped in their own
 * binding classes. inflate builds the tree and hands it to bind. bind resolves each ID in field
 * order and throws on the first one that is absent.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ModuleUserAdapterUserAlbumGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOpenVip;

  /**
   * Holds a nested binding built from the cl_fire view rather than the view itself.
   */
  @NonNull
  public final ModuleUserLayoutReadFireBinding clFire;

  @NonNull
  public final ModuleUserLayoutRedPackBinding clWallet;

  @NonNull
  public final PhotoView ivPhoto;

  /**
   * The field is typed ImageView, so the tv_photo_state element in the layout must be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView tvPhotoState;

  private ModuleUserAdapterUserAlbumGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpenVip, @NonNull ModuleUserLayoutReadFireBinding clFire,
      @NonNull ModuleUserLayoutRedPackBinding clWallet, @NonNull PhotoView ivPhoto,
      @NonNull ImageView tvPhotoState) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.clFire = clFire;
    this.clWallet = clWallet;
    this.ivPhoto = ivPhoto;
    this.tvPhotoState = tvPhotoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterUserAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterUserAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_user_adapter_user_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterUserAlbumGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open_vip;
      ImageTextButton btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_fire;
      // The view is fetched as a plain View because it goes straight to the nested binding's bind.
      // A missing cl_fire stops here, before that bind runs.
      View clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }
      // This is built before cl_wallet is looked up, so the nested bind runs even when a later
      // lookup fails and the whole call throws.
      ModuleUserLayoutReadFireBinding binding_clFire = ModuleUserLayoutReadFireBinding.bind(clFire);

      id = R.id.cl_wallet;
      View clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }
      ModuleUserLayoutRedPackBinding binding_clWallet = ModuleUserLayoutRedPackBinding.bind(clWallet);

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_state;
      ImageView tvPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoState == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. The two nested bindings are stored in
      // place of the cl_fire and cl_wallet views.
      return new ModuleUserAdapterUserAlbumGalleryBinding((ConstraintLayout) rootView, btnOpenVip,
          binding_clFire, binding_clWallet, ivPhoto, tvPhotoState);
    }
    // Resolves the failed ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
