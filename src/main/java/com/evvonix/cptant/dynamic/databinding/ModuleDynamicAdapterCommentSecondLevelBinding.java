/*
 * Holds typed references to the nine child views of one layout behind the ViewBinding root
 * accessor. These cover two nick texts, a time text, a comment text, an avatar and the like image
 * and count. The inflate overloads create the view tree and pass it to bind. bind fetches each
 * child in a fixed order and builds the object only once all nine are found. The fields are public
 * and final, so callers set text and images on them directly, and the references stay tied to the
 * one tree bind received.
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

import com.evvonix.cptant.dynamic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicAdapterCommentSecondLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromUserNick;

  @NonNull
  public final ImageView ivAuthor;

  /**
   * Declared as ShapeableImageView, so the view carrying iv_avatar must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDolike;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView toUserNick;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvDolikeNum;

  @NonNull
  public final TextView tvTime;

  private ModuleDynamicAdapterCommentSecondLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fromUserNick, @NonNull ImageView ivAuthor,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivDolike,
      @NonNull ImageView ivTriangle, @NonNull TextView toUserNick,
      @NonNull TextView tvCommentContent, @NonNull TextView tvDolikeNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fromUserNick = fromUserNick;
    this.ivAuthor = ivAuthor;
    this.ivAvatar = ivAvatar;
    this.ivDolike = ivDolike;
    this.ivTriangle = ivTriangle;
    this.toUserNick = toUserNick;
    this.tvCommentContent = tvCommentContent;
    this.tvDolikeNum = tvDolikeNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterCommentSecondLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterCommentSecondLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_adapter_comment_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterCommentSecondLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Example: if iv_avatar is absent, the first two lookups succeed and id is left at
    // R.id.iv_avatar. The break then skips the remaining six lookups and the return, and the
    // exception names iv_avatar.
    missingId: {
      id = R.id.from_user_nick;
      TextView fromUserNick = ViewBindings.findChildViewById(rootView, id);
      if (fromUserNick == null) {
        break missingId;
      }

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

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.to_user_nick;
      TextView toUserNick = ViewBindings.findChildViewById(rootView, id);
      if (toUserNick == null) {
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

      // The cast requires the inflated top view to be a ConstraintLayout. A root of any other
      // class fails here with ClassCastException, not with the missing-id message.
      return new ModuleDynamicAdapterCommentSecondLevelBinding((ConstraintLayout) rootView,
          fromUserNick, ivAuthor, ivAvatar, ivDolike, ivTriangle, toUserNick, tvCommentContent,
          tvDolikeNum, tvTime);
    }
    // id still holds the failed lookup's id because each step assigns it before searching.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
