/*
 * Holds typed references to the seven required child views of a comment layout: three image views,
 * three text views and a UserStateInfoView, under a top ConstraintLayout. inflate builds the tree
 * without attaching it to the parent, then attaches it only if asked, and passes the root to bind.
 * bind resolves the children by id in a fixed order and throws at the first one that is absent.
 * Only when all seven are found does it build the instance through the private constructor.
 */
package com.evvonix.cptant.dynamic.databinding;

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
import com.evvonix.cptant.dynamic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicAdapterCommentFirstLevelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthor;

  /**
   * Typed as ShapeableImageView, so the view with id iv_avatar must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDolike;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvDolikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserStateInfoView userStateView;

  /**
   * Private, so every field is set only after bind has found all seven views.
   */
  private ModuleDynamicAdapterCommentFirstLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthor, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivDolike, @NonNull TextView tvCommentContent,
      @NonNull TextView tvDolikeNum, @NonNull TextView tvTime,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivAvatar = ivAvatar;
    this.ivDolike = ivDolike;
    this.tvCommentContent = tvCommentContent;
    this.tvDolikeNum = tvDolikeNum;
    this.tvTime = tvTime;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterCommentFirstLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterCommentFirstLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is returned. A given parent still
    // supplies layout params, and addView attaches the root afterwards, failing if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_comment_first_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterCommentFirstLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById checks each child subtree of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup.
      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dolike;
      ImageView ivDolike = ViewBindings.findChildViewById(rootView, id);
      if (ivDolike == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_dolike_num;
      TextView tvDolikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDolikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the top element to be a
      // ConstraintLayout.
      return new ModuleDynamicAdapterCommentFirstLevelBinding((ConstraintLayout) rootView, ivAuthor,
          ivAvatar, ivDolike, tvCommentContent, tvDolikeNum, tvTime, userStateView);
    }
    // id is the first failed lookup. For example, if iv_author is found but iv_avatar is not, the
    // message names iv_avatar, and iv_dolike through user_state_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
