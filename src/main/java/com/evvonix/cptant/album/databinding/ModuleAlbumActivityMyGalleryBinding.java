/*
 * Binds the module_album_activity_my_gallery layout to eleven typed view fields. inflate creates
 * the tree from that layout and hands it to bind, which looks up each child id in field order.
 * bind constructs the binding only if every view is present; the first absent id ends the search
 * with a NullPointerException carrying its resource name. The binding then exposes the top view
 * through getRoot and the children as final public fields.
 */
package com.evvonix.cptant.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.album.R;
import com.evvonix.cptant.core.widget.CommonTitleView;

public final class ModuleAlbumActivityMyGalleryBinding implements ViewBinding {
  /**
   * Top view of the layout, set by bind through a cast to ConstraintLayout; a root of any other
   * type makes bind throw ClassCastException after all child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, so no field can be null on a constructed binding.
   */
  private ModuleAlbumActivityMyGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clFire, @NonNull ConstraintLayout clWallet,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFire, @NonNull ImageView ivWallet,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvFire, @NonNull TextView tvWallet,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clDelete = clDelete;
    this.clFire = clFire;
    this.clWallet = clWallet;
    this.ivDelete = ivDelete;
    this.ivFire = ivFire;
    this.ivWallet = ivWallet;
    this.titleLayout = titleLayout;
    this.tvFire = tvFire;
    this.tvWallet = tvWallet;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ModuleAlbumActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation and as the target of addView, so
   * it must be non-null when attachToParent is true. The root is added after inflation, so the
   * method returns the layout's own root either way.
   */
  @NonNull
  public static ModuleAlbumActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_album_activity_my_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so after a break it holds the id that failed. For
   * instance, a tree without iv_fire leaves id at R.id.iv_fire, and the later ids from iv_wallet
   * on are not searched.
   */
  @NonNull
  public static ModuleAlbumActivityMyGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_fire;
      ConstraintLayout clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_fire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ModuleAlbumActivityMyGalleryBinding((ConstraintLayout) rootView, bottomLayout,
          clDelete, clFire, clWallet, ivDelete, ivFire, ivWallet, titleLayout, tvFire, tvWallet,
          viewPager2);
    }
    // Resolves the failing id to its resource name, such as the one for iv_fire, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
