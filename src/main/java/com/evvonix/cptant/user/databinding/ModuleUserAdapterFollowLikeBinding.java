/*
 * Binds the follow_like item layout. inflate builds the view tree and hands its root to bind. bind
 * looks up five required children in a set order and keeps them, with the ConstraintLayout root,
 * in public final fields. Finding any one of them missing ends binding with a NullPointerException
 * naming the first absent id, so callers never see a partly filled binding.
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

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.user.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The private constructor is used only by bind, which supplies only found views, so each field is
 * non-null.
 */
public final class ModuleUserAdapterFollowLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleUserAdapterFollowLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull ImageView ivLock,
      @NonNull TextView tvBasicInfo, @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivLock = ivLock;
    this.tvBasicInfo = tvBasicInfo;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterFollowLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes produce no layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterFollowLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params, but attach stays false so the
    // inflater returns the item root for bind.
    View root = inflater.inflate(R.layout.module_user_adapter_follow_like, parent, false);
    // This addView call needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterFollowLikeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // The first null result exits the block, and id keeps the id that failed. For example, a tree
    // with iv_avatar and iv_follow but no iv_lock leaves id at R.id.iv_lock, and tv_basic_info and
    // user_state_view are not searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // The cast fixes ConstraintLayout as the required root type; any other root throws
      // ClassCastException.
      return new ModuleUserAdapterFollowLikeBinding((ConstraintLayout) rootView, ivAvatar,
          ivFollow, ivLock, tvBasicInfo, userStateView);
    }
    // Reached only through a break. The resource name comes back as "package:id/name", for example
    // one ending ":id/iv_lock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
