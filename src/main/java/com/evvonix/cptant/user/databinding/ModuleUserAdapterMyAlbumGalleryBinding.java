/*
 * Wraps the module_user_adapter_my_album_gallery layout: four direct children and two included
 * sub-layouts, each exposed through its own binding object. bind finds each child by id in order;
 * for cl_fire and cl_wallet it passes the found view to the nested binding's own bind, so those
 * nested bindings are ready when this one is built. Any absent id stops construction and raises an
 * exception naming that id.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ModuleUserAdapterMyAlbumGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOpenVip;

  /**
   * Holds a nested binding for the view with id cl_fire, not the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ModuleUserLayoutReadFireBinding clFire;

  @NonNull
  public final ModuleUserLayoutRedPackBinding clWallet;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final TextView tvPhotoState;

  /**
   * Receives the nested binding objects already built by bind, not the included views themselves.
   */
  private ModuleUserAdapterMyAlbumGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpenVip, @NonNull ModuleUserLayoutReadFireBinding clFire,
      @NonNull ModuleUserLayoutRedPackBinding clWallet, @NonNull PhotoView ivPhoto,
      @NonNull TextView tvPhotoState) {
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
  public static ModuleUserAdapterMyAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterMyAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to the parent is left to the
    // branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_user_adapter_my_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterMyAlbumGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_open_vip;
      ImageTextButton btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_fire;
      // Looked up as a plain View because only the nested binding below needs to know its type.
      View clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it does with the included
      // layout's children happens before iv_photo and tv_photo_state are checked.
      ModuleUserLayoutReadFireBinding binding_clFire = ModuleUserLayoutReadFireBinding.bind(clFire);

      id = R.id.cl_wallet;
      View clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }
      // Built the same way as the cl_fire binding: the found view becomes the root of its own
      // binding.
      ModuleUserLayoutRedPackBinding binding_clWallet = ModuleUserLayoutRedPackBinding.bind(clWallet);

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

      // Requires the root of the layout to be a ConstraintLayout, because the cast happens only
      // here.
      return new ModuleUserAdapterMyAlbumGalleryBinding((ConstraintLayout) rootView, btnOpenVip,
          binding_clFire, binding_clWallet, ivPhoto, tvPhotoState);
    }
    // For example, if cl_wallet is absent, id holds R.id.cl_wallet and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
