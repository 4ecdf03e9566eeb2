/*
 * Connects the module_user_adapter_search_user_result layout to five typed fields: a
 * ShapeableImageView, an ImageView, a TextView, a UserLikeButton and a UserStateInfoView, plus the
 * ConstraintLayout root. The inflate overloads produce the root and delegate to bind, which checks
 * each id in turn and only then calls the private constructor. A layout missing any of the five
 * ids cannot produce a binding; bind throws with that id's resource name instead.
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

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.UserLikeButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleUserAdapterSearchUserResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view found under iv_avatar in this layout must be of
   * that type for the lookup result to be usable.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSearchGender;

  @NonNull
  public final TextView tvUserBasic;

  @NonNull
  public final UserLikeButton userLikeBtn;

  @NonNull
  public final UserStateInfoView userStateView;

  /**
   * Every argument comes from a successful lookup in bind, which keeps all fields non-null for the
   * life of the object.
   */
  private ModuleUserAdapterSearchUserResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSearchGender,
      @NonNull TextView tvUserBasic, @NonNull UserLikeButton userLikeBtn,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSearchGender = ivSearchGender;
    this.tvUserBasic = tvUserBasic;
    this.userLikeBtn = userLikeBtn;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterSearchUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterSearchUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this keeps the root as the return value so it can go
    // straight to bind.
    View root = inflater.inflate(R.layout.module_user_adapter_search_user_result, parent, false);
    if (attachToParent) {
      // Adding the root needs a real parent; passing attachToParent true with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterSearchUserResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one so a break leaves the
      // failing id behind.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_search_gender;
      ImageView ivSearchGender = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGender == null) {
        break missingId;
      }

      id = R.id.tv_user_basic;
      TextView tvUserBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasic == null) {
        break missingId;
      }

      id = R.id.user_like_btn;
      // Found by id like any other child, with no further setup.
      UserLikeButton userLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLikeBtn == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new ModuleUserAdapterSearchUserResultBinding((ConstraintLayout) rootView, ivAvatar,
          ivSearchGender, tvUserBasic, userLikeBtn, userStateView);
    }
    // With user_like_btn absent, for example, id holds R.id.user_like_btn and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
