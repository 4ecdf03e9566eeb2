/*
 * Binds the user image-video layout and gives typed access to eight children of a ConstraintLayout
 * root: a bottom container, an image RecyclerView, a photo ImageFilterView, a player icon, a like
 * label, an online view, a TikTokView and a FrameLayout named videoRoot. The inflate overloads
 * create the tree and pass it to bind, the only route to the private constructor. Callers
 * therefore receive either a holder with every field set or an exception. Custom views from the
 * core and user widget packages are looked up by id and returned as their concrete types.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.player.component.TikTokView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.UserLikeLabelView;
import com.evvonix.cptant.user.widget.UserOnlineView;

public final class ModuleUserLayoutUserImageVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final UserLikeLabelView likeLabelView;

  @NonNull
  public final UserOnlineView onlineView;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final FrameLayout videoRoot;

  private ModuleUserLayoutUserImageVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView imageRecyclerView,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivPlayer,
      @NonNull UserLikeLabelView likeLabelView, @NonNull UserOnlineView onlineView,
      @NonNull TikTokView tiktokView, @NonNull FrameLayout videoRoot) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imageRecyclerView = imageRecyclerView;
    this.ivPhoto = ivPhoto;
    this.ivPlayer = ivPlayer;
    this.likeLabelView = likeLabelView;
    this.onlineView = onlineView;
    this.tiktokView = tiktokView;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutUserImageVideoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutUserImageVideoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so that the LayoutParams come from it, but attaching is left to
    // addView. Callers who want the view attached must pass a non-null parent.
    View root = inflater.inflate(R.layout.module_user_layout_user_image_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutUserImageVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, cl_bottom first and video_root last. id is
    // reassigned before each one, so if tiktok_view and video_root were both absent, the break
    // happens at tiktok_view and only that name is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.like_label_view;
      // findChildViewById returns the view typed as the local's declared type. An id that points
      // to a view of another class therefore fails with ClassCastException at this assignment, not
      // at the null check.
      UserLikeLabelView likeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (likeLabelView == null) {
        break missingId;
      }

      id = R.id.online_view;
      UserOnlineView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.tiktok_view;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.video_root;
      FrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      return new ModuleUserLayoutUserImageVideoViewBinding((ConstraintLayout) rootView, clBottom,
          imageRecyclerView, ivPhoto, ivPlayer, likeLabelView, onlineView, tiktokView, videoRoot);
    }
    // Converting the id to its resource name makes the exception text show the missing id's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
