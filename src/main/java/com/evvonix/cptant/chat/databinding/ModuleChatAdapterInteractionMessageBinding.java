/*
 * Binds a swipeable interaction message item layout to typed fields: a content container, an
 * avatar, a second image view, a flag icon and text views for content, a delete action, time and
 * user state. The inflate overloads build the layout and pass its root to bind. bind resolves each
 * child by id in a fixed order and reuses the root itself as the swipe layout. The resulting
 * instance holds final references into the tree returned by getRoot, which suits binding recycled
 * item views.
 */
package com.evvonix.cptant.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.chat.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ModuleChatAdapterInteractionMessageBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot with its SwipeMenuLayout type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageFilterView ivDynImg;

  @NonNull
  public final ImageView ivFlag;

  /**
   * The same object as the root: bind fills both fields from rootView, so working through either
   * field acts on one view.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain TextView here, so the view with this id in this layout must be a TextView
   * for the assignment in bind to hold.
   */
  @NonNull
  public final TextView userStateView;

  private ModuleChatAdapterInteractionMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageFilterView ivDynImg, @NonNull ImageView ivFlag,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvTime, @NonNull TextView userStateView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivDynImg = ivDynImg;
    this.ivFlag = ivFlag;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChatAdapterInteractionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChatAdapterInteractionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_chat_adapter_interaction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChatAdapterInteractionMessageBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_dyn_img;
      ImageFilterView ivDynImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynImg == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it comes from a cast rather than a lookup, and id
      // keeps its last value.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      TextView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Reuses the same cast as swipeLayout; a root that is not a SwipeMenuLayout has already
      // failed with a ClassCastException above.
      return new ModuleChatAdapterInteractionMessageBinding((SwipeMenuLayout) rootView, clContent,
          ivAvatar, ivDynImg, ivFlag, swipeLayout, tvContent, tvDelete, tvTime, userStateView);
    }
    // Resolves whichever id broke out of the block into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
