/*
 * Binds the module_album_adapter_user_album_gallery layout, the only one here that holds other
 * bindings as fields. Its root contains an ImageTextButton, a CountDownTextView, a PhotoView, two
 * ImageViews and two included sections. bind finds the cl_fire and cl_wallet views and passes each
 * to ModuleAlbumLayoutReadFireBinding.bind or ModuleAlbumLayoutRedPackBinding.bind, so this
 * binding is complete only when those inner views exist too. Both inflate overloads reach this
 * same bind.
 */
package com.evvonix.cptant.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.album.R;
import com.evvonix.cptant.core.widget.CountDownTextView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.luck.picture.lib.photoview.PhotoView;

public final class ModuleAlbumAdapterUserAlbumGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOpenVip;

  /**
   * This is a nested binding, not a view; its getRoot returns the cl_fire view, and its own fields
   * reach the children inside it.
   */
  @NonNull
  public final ModuleAlbumLayoutReadFireBinding clFire;

  @NonNull
  public final ModuleAlbumLayoutRedPackBinding clWallet;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ImageView realImage;

  /**
   * Despite its name, this field is an ImageView, and bind assigns the tv_photo_state lookup to
   * that type.
   */
  @NonNull
  public final ImageView tvPhotoState;

  private ModuleAlbumAdapterUserAlbumGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpenVip, @NonNull ModuleAlbumLayoutReadFireBinding clFire,
      @NonNull ModuleAlbumLayoutRedPackBinding clWallet,
      @NonNull CountDownTextView countDownView, @NonNull PhotoView ivPhoto,
      @NonNull ImageView realImage, @NonNull ImageView tvPhotoState) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.clFire = clFire;
    this.clWallet = clWallet;
    this.countDownView = countDownView;
    this.ivPhoto = ivPhoto;
    this.realImage = realImage;
    this.tvPhotoState = tvPhotoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumAdapterUserAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumAdapterUserAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent; it is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_album_adapter_user_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumAdapterUserAlbumGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, so a missing btn_open_vip is reported before the nested sections
    // are even searched for.
    missingId: {
      id = R.id.btn_open_vip;
      ImageTextButton btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_fire;
      // It is found as a plain View because its children are resolved by the nested bind on the
      // next line, not here.
      View clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }
      // The nested bind does its own checks and throws its own NullPointerException, naming for
      // example iv_fire, without passing through this block's break. It also casts cl_fire to
      // ConstraintLayout.
      ModuleAlbumLayoutReadFireBinding binding_clFire = ModuleAlbumLayoutReadFireBinding.bind(clFire);

      id = R.id.cl_wallet;
      View clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }
      // The same rule applies here: a missing btn_unlock, image1, text1, text2 or tv_value inside
      // cl_wallet throws from the nested bind, after the fire section has already been bound.
      ModuleAlbumLayoutRedPackBinding binding_clWallet = ModuleAlbumLayoutRedPackBinding.bind(clWallet);

      id = R.id.count_down_view;
      CountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.real_image;
      ImageView realImage = ViewBindings.findChildViewById(rootView, id);
      if (realImage == null) {
        break missingId;
      }

      id = R.id.tv_photo_state;
      ImageView tvPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoState == null) {
        break missingId;
      }

      // The two nested bindings go in where their views were found, so clFire and clWallet keep
      // the nested objects rather than the raw section views.
      return new ModuleAlbumAdapterUserAlbumGalleryBinding((ConstraintLayout) rootView, btnOpenVip,
          binding_clFire, binding_clWallet, countDownView, ivPhoto, realImage, tvPhotoState);
    }
    // id holds the last ID set before the break. Because cl_fire and cl_wallet are checked second
    // and third, a missing section is reported only if btn_open_vip was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
