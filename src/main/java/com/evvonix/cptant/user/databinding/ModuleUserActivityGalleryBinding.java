/*
 * Binds the module_user_activity_gallery layout to typed fields: a ViewPager2, a title view, and a
 * bottom bar of three clickable containers with their icons and two labels. The two inflate
 * methods create the layout, and bind resolves each child by id beneath the root. An instance
 * exists only once all eleven children are found. Otherwise bind stops at the first missing id and
 * throws a NullPointerException with that id's resource name. Apart from the root, which getRoot
 * returns for use as content, the fields are public and final and are set once in the constructor.
 */
package com.evvonix.cptant.user.databinding;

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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;

public final class ModuleUserActivityGalleryBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed through getRoot, which satisfies
   * ViewBinding.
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
   * Private. Arguments arrive in the same order as bind's lookups, and each one has already been
   * checked for null.
   */
  private ModuleUserActivityGalleryBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ModuleUserActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent. The caller must add getRoot() to a container itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. The false flag keeps the inflater
    // from attaching it, and the attaching happens in the explicit addView call. That call throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.module_user_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. With several views missing, the earliest
      // in this sequence is the one named in the error.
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

      // The last lookup. Passing it means all eleven children exist, and the root cast below is
      // the only remaining way to fail.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other type
      // throws ClassCastException.
      return new ModuleUserActivityGalleryBinding((ConstraintLayout) rootView, bottomLayout,
          clDelete, clFire, clWallet, ivDelete, ivFire, ivWallet, titleLayout, tvFire, tvWallet,
          viewPager2);
    }
    // Reached only by a break, so id is the first failed lookup. For example, if only tv_wallet is
    // absent, ten lookups pass before it, then id is R.id.tv_wallet and the name ends in
    // id/tv_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
