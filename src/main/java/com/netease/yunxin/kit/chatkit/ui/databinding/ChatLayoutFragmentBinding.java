/*
 * Gives typed access to the chat_layout_fragment layout, a ConstraintLayout root under which bind
 * finds twelve views. Among them are the kit's own ChatView and UserCardView, a nested
 * ConstraintLayout clTitle and a FrameLayout flCard. bind resolves all twelve in field order and
 * only then calls the private constructor, so a finished binding never has a null field. Both
 * inflate overloads delegate to bind, and getRoot returns the same root for the binding's
 * lifetime.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.widget.UserCardView;

public final class ChatLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  /**
   * Binding only stores the found ChatView instance and calls nothing on it, so any setup of the
   * view happens elsewhere.
   */
  @NonNull
  public final ChatView chatView;

  /**
   * A second ConstraintLayout, distinct from rootView; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  /**
   * Like chatView, this is only located here; nothing in this class sets it up.
   */
  @NonNull
  public final UserCardView userCardView;

  @NonNull
  public final ImageView viewBlur;

  /**
   * Takes every view already found; private so that only bind, after all twelve lookups pass, can
   * build an instance.
   */
  private ChatLayoutFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ChatView chatView, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flCard, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivOnline, @NonNull TextView tvCustomerName, @NonNull TextView tvName,
      @NonNull TextView tvOnlineTime, @NonNull UserCardView userCardView,
      @NonNull ImageView viewBlur) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.chatView = chatView;
    this.clTitle = clTitle;
    this.flCard = flCard;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.tvCustomerName = tvCustomerName;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.userCardView = userCardView;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be derived, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root from the parent without adding it;
    // adding happens only below.
    View root = inflater.inflate(R.layout.chat_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.chatView;
      // The assignment casts to ChatView, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-view branch.
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_card;
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Same cast rule: a plain ImageView under iv_avatar would fail here with ClassCastException,
      // since the field needs a ShapeableImageView.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.user_card_view;
      UserCardView userCardView = ViewBindings.findChildViewById(rootView, id);
      if (userCardView == null) {
        break missingId;
      }

      id = R.id.view_blur;
      ImageView viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ChatLayoutFragmentBinding((ConstraintLayout) rootView, btnBack, btnMore, chatView,
          clTitle, flCard, ivAvatar, ivOnline, tvCustomerName, tvName, tvOnlineTime, userCardView,
          viewBlur);
    }
    // Only break statements reach here, with id holding the first failed lookup in the order
    // btn_back through view_blur. For example, if only user_card_view is absent, ten lookups pass
    // and the message names user_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
