/*
 * Ties the views of one custom list item layout to typed fields, so code using it can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up fifteen child views by id in a fixed order and builds an instance only if
 * every one is found. A missing view stops the lookups at that id and throws with its resource
 * name; otherwise each field is set once in the private constructor.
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
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the root layout plus one final reference per bound child; all are non-null because bind
 * calls the constructor only after every lookup succeeded.
 */
public final class ModuleDynamicAdapterDynamicCustomBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatImageView ivDolike;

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
  public final NearVideoPictureView videoPictureView;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView.
   */
  private ModuleDynamicAdapterDynamicCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clMsg,
      @NonNull ExpandableTextView etvContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivDolike, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivMsg, @NonNull TextView tvAge, @NonNull TextView tvGreet,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvLocation, @NonNull TextView tvMsgNumber,
      @NonNull TextView tvTime, @NonNull UserStateInfoView userStateView,
      @NonNull NearVideoPictureView videoPictureView) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.clMsg = clMsg;
    this.etvContent = etvContent;
    this.ivAvatar = ivAvatar;
    this.ivDolike = ivDolike;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ModuleDynamicAdapterDynamicCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when attachToParent is false lets the inflater build layout params suited
   * to that parent without attaching; attaching is done here by addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ModuleDynamicAdapterDynamicCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent, and bind needs
    // that root to cast and search.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, such as one returned by inflate or an item
   * view being reused; the root must be a ConstraintLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ModuleDynamicAdapterDynamicCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found; for example, if tv_age is absent the first seven lookups succeed, the block exits
    // with id equal to R.id.tv_age, and tv_greet through video_picture_view are never searched.
    missingId: {
      id = R.id.cl_like;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id, which triggers the break.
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
      NearVideoPictureView videoPictureView = ViewBindings.findChildViewById(rootView, id);
      if (videoPictureView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ModuleDynamicAdapterDynamicCustomBinding((ConstraintLayout) rootView, clLike,
          clMsg, etvContent, ivAvatar, ivDolike, ivMore, ivMsg, tvAge, tvGreet, tvLikeNumber,
          tvLocation, tvMsgNumber, tvTime, userStateView, videoPictureView);
    }
    // Converts the numeric id to its resource name in package:id/entry form, so the exception
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
