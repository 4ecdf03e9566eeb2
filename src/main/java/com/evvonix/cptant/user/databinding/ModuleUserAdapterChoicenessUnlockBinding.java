/*
 * Binds the choiceness_unlock item layout. inflate builds the view tree and calls bind on its
 * root. bind resolves ten required children one after another by id and stores them, with the
 * ConstraintLayout root, in public final fields. The first id with no matching descendant stops
 * binding with a NullPointerException naming that id, so a returned binding always holds all ten
 * views.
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
 * Instances are built only through bind via the private constructor, so no field can be null.
 */
public final class ModuleUserAdapterChoicenessUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnChat;

  @NonNull
  public final ImageTextButton btnLike;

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
  public final ImageView ivUserState;

  @NonNull
  public final TextView tvUserBasic;

  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleUserAdapterChoicenessUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnChat, @NonNull ImageTextButton btnLike,
      @NonNull ImageTextButton btnVip, @NonNull UserImageVideoView imageVideoView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivChat, @NonNull ImageView ivLike,
      @NonNull ImageView ivUserState, @NonNull TextView tvUserBasic,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnLike = btnLike;
    this.btnVip = btnVip;
    this.imageVideoView = imageVideoView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivLike = ivLike;
    this.ivUserState = ivUserState;
    this.tvUserBasic = tvUserBasic;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterChoicenessUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterChoicenessUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create fitting layout params for the root, while
    // attachment is deferred. This way the inflater returns the item root rather than the parent,
    // and bind searches the right tree.
    View root = inflater.inflate(R.layout.module_user_adapter_choiceness_unlock, parent, false);
    // Attaching by hand needs a non-null parent; a true flag with a null parent reaches addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterChoicenessUnlockBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Children are searched in the listed order, and the search stops at the first miss, so only
    // one missing id is ever reported. For example, if both iv_like and iv_user_state are absent,
    // id is left at R.id.iv_like; iv_user_state, tv_user_basic and user_state_view are not
    // searched, and the message names only iv_like.
    missingId: {
      id = R.id.btn_chat;
      ImageTextButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageTextButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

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

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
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

      // The cast makes a ConstraintLayout root a precondition; a different root type throws
      // ClassCastException here.
      return new ModuleUserAdapterChoicenessUnlockBinding((ConstraintLayout) rootView, btnChat,
          btnLike, btnVip, imageVideoView, ivAvatar, ivChat, ivLike, ivUserState, tvUserBasic,
          userStateView);
    }
    // Only reachable by a break. The "package:id/name" form returned by getResourceName identifies
    // the id held in id at the moment of the miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
