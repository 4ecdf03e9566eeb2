/*
 * Collects sixteen child views of one layout into public final fields next to the root. Among them
 * are two nested ConstraintLayouts, an ExpandableTextView, a UserStateInfoView and a
 * ChoicenessVideoPictureView. Both inflate overloads end in bind, so every instance has passed the
 * same checks: each id is looked up in declaration order, and the object is built only after all
 * sixteen resolve. Nothing is refreshed later, so if a child is removed or replaced after bind,
 * the final fields keep pointing at the old views.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.core.widget.tagtext.ExpandableTextView;
import com.evvonix.cptant.dynamic.R;
import com.evvonix.cptant.dynamic.widget.ChoicenessVideoPictureView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicAdapterDynamicChoicenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the view under iv_dolike must be
   * that class or a subclass, or the assignment in bind throws ClassCastException; ivMsg has the
   * same requirement.
   */
  @NonNull
  public final AppCompatImageView ivDolike;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserStateInfoView userStateView;

  @NonNull
  public final ChoicenessVideoPictureView videoPictureView;

  /**
   * Private, so instances come only from bind after every child has been checked non-null. The
   * constructor itself does no checks.
   */
  private ModuleDynamicAdapterDynamicChoicenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clMsg,
      @NonNull ExpandableTextView etvContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivDolike, @NonNull ImageView ivFollow, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivMsg, @NonNull TextView tvAge, @NonNull TextView tvGreet,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvLocation, @NonNull TextView tvMsgNumber,
      @NonNull TextView tvTime, @NonNull UserStateInfoView userStateView,
      @NonNull ChoicenessVideoPictureView videoPictureView) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.clMsg = clMsg;
    this.etvContent = etvContent;
    this.ivAvatar = ivAvatar;
    this.ivDolike = ivDolike;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.tvAge = tvAge;
    this.tvGreet = tvGreet;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLocation = tvLocation;
    this.tvMsgNumber = tvMsgNumber;
    this.tvTime = tvTime;
    this.userStateView = userStateView;
    this.videoPictureView = videoPictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicChoicenessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root gets no parent layout params, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicChoicenessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, which bind casts. Parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_choiceness, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicChoicenessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Example: a layout lacking tv_location passes the first eleven lookups, leaves id at
    // R.id.tv_location and breaks out. tv_msg_number, tv_time, user_state_view and
    // video_picture_view are then never searched, and the message names tv_location.
    missingId: {
      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.etv_content;
      // findChildViewById is generic, so the cast to ExpandableTextView happens at this
      // assignment. A different view class under etv_content throws ClassCastException here
      // instead of reaching the missing-id path.
      ExpandableTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dolike;
      AppCompatImageView ivDolike = ViewBindings.findChildViewById(rootView, id);
      if (ivDolike == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_msg_number;
      TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumber == null) {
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

      id = R.id.video_picture_view;
      ChoicenessVideoPictureView videoPictureView = ViewBindings.findChildViewById(rootView, id);
      if (videoPictureView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several share a type, so
      // swapping two TextViews would still compile but bind them to the wrong fields.
      return new ModuleDynamicAdapterDynamicChoicenessBinding((ConstraintLayout) rootView, clLike,
          clMsg, etvContent, ivAvatar, ivDolike, ivFollow, ivMore, ivMsg, tvAge, tvGreet,
          tvLikeNumber, tvLocation, tvMsgNumber, tvTime, userStateView, videoPictureView);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
