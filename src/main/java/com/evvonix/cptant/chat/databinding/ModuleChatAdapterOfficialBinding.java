/*
 * Binds a swipeable official account item layout to typed fields: a content container, an avatar,
 * a customer icon, text views for content, a delete action, a message count, a stick label and
 * time, and a user state widget. The inflate overloads build the layout and give its root to bind.
 * bind resolves each child by id in a fixed order, uses the root itself as the swipe layout, and
 * throws on the first id it cannot find. The built instance holds final references into the tree
 * from getRoot, one binding per item view.
 */
package com.evvonix.cptant.chat.databinding;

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

import com.evvonix.cptant.chat.R;
import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ModuleChatAdapterOfficialBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot with its SwipeMenuLayout type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Extra compared with the plain message item binding; its lookup runs right after the avatar,
   * before the root cast.
   */
  @NonNull
  public final ImageView ivCustomer;

  /**
   * Same object as rootView, since bind sets both from the one root argument.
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
   * Must be a UserStateInfoView in this layout, matching the declared type used by bind.
   */
  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleChatAdapterOfficialBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivCustomer, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvMsgNum,
      @NonNull TextView tvStick, @NonNull TextView tvTime,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivCustomer = ivCustomer;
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
  public static ModuleChatAdapterOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChatAdapterOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done below by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_chat_adapter_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChatAdapterOfficialBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      // Taken by casting the root rather than looking it up, so id still holds the ivCustomer id
      // at this point.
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

      // If several views are missing, the lookup order decides which one is reported; with
      // tv_msg_num and user_state_view both absent, this one is named.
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

      // The root must be a SwipeMenuLayout; the cast for swipeLayout above already throws
      // ClassCastException if it is not.
      return new ModuleChatAdapterOfficialBinding((SwipeMenuLayout) rootView, clContent, ivAvatar,
          ivCustomer, swipeLayout, tvContent, tvDelete, tvMsgNum, tvStick, tvTime, userStateView);
    }
    // Turns the id of the failed lookup into its full resource name, which the thrown exception
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
