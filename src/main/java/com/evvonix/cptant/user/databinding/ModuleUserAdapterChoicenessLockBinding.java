/*
 * Binds the choiceness_lock item layout. inflate builds the view tree and hands its root to bind.
 * bind resolves seven required children in a fixed sequence and keeps them, with the
 * ConstraintLayout root, in public final fields. A single missing child aborts with a
 * NullPointerException carrying that child's resource name, so adapter code can use the fields and
 * getRoot without null checks.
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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.UserImageVideoView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only bind can call the private constructor, so every field is guaranteed non-null after a
 * successful bind.
 */
public final class ModuleUserAdapterChoicenessLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnVip;

  @NonNull
  public final UserImageVideoView imageVideoView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvUserBasic;

  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleUserAdapterChoicenessLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnVip, @NonNull UserImageVideoView imageVideoView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivChat, @NonNull ImageView ivLike,
      @NonNull TextView tvUserBasic, @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.imageVideoView = imageVideoView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivLike = ivLike;
    this.tvUserBasic = tvUserBasic;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterChoicenessLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_width and layout_height attributes are not turned
    // into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterChoicenessLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so layout params match its type, but attachToRoot stays false so the
    // returned view is the item root itself, which bind needs to find its children.
    View root = inflater.inflate(R.layout.module_user_adapter_choiceness_lock, parent, false);
    // When the flag is true the parent must be non-null, because it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterChoicenessLockBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Each lookup overwrites id before searching, and a null result leaves the block at once. For
    // example, if btn_vip, image_video_view and iv_avatar are found but iv_chat is not, id ends as
    // R.id.iv_chat and iv_like is never looked up.
    missingId: {
      id = R.id.btn_vip;
      ImageTextButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.image_video_view;
      UserImageVideoView imageVideoView = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_user_basic;
      TextView tvUserBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasic == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type fails
      // here with ClassCastException rather than the missing-view error.
      return new ModuleUserAdapterChoicenessLockBinding((ConstraintLayout) rootView, btnVip,
          imageVideoView, ivAvatar, ivChat, ivLike, tvUserBasic, userStateView);
    }
    // Only a break reaches this point. The qualified resource name, such as one ending
    // ":id/iv_chat", tells which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
