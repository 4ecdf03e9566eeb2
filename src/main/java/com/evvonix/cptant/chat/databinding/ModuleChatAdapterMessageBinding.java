/*
 * Binds a swipeable conversation list item layout to typed fields: a content container, an avatar,
 * text views for content, a delete action, a message count, a stick label and time, and a user
 * state widget. The inflate overloads create the layout and pass its root to bind. bind checks
 * each child by id in a fixed order and takes the swipe layout from the root itself. All
 * references are final and point into the tree returned by getRoot, so one binding serves one item
 * view.
 */
package com.evvonix.cptant.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.chat.R;
import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ModuleChatAdapterMessageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Holds the same object as rootView, since bind fills both from the root argument.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvStick;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as UserStateInfoView, so the view with this id in this layout must be that widget.
   */
  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleChatAdapterMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvMsgNum, @NonNull TextView tvStick, @NonNull TextView tvTime,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvMsgNum = tvMsgNum;
    this.tvStick = tvStick;
    this.tvTime = tvTime;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChatAdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChatAdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the parent only supplies layout params. Attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_chat_adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChatAdapterMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root serves as the swipe layout, so there is no lookup and id is not updated here.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported: if both this view and tv_time are missing, the
      // error names tv_msg_num.
      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_stick;
      TextView tvStick = ViewBindings.findChildViewById(rootView, id);
      if (tvStick == null) {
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

      // Both root casts require a SwipeMenuLayout root; the earlier one throws ClassCastException
      // first if it is not.
      return new ModuleChatAdapterMessageBinding((SwipeMenuLayout) rootView, clContent, ivAvatar,
          swipeLayout, tvContent, tvDelete, tvMsgNum, tvStick, tvTime, userStateView);
    }
    // The error carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
