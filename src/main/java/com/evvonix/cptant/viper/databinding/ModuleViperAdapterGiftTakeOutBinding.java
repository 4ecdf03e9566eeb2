/*
 * Holds typed references into an inflated module_viper_adapter_gift_take_out layout. These are a
 * ConstraintLayout root, a ShapeableImageView, an ImageView, three TextViews and a
 * UserStateInfoView from the core widget package. Inflate creates the tree and delegates to bind.
 * Bind resolves the six children by id in declaration order. It then returns a binding holding all
 * of them, or throws naming the first id not found.
 */
package com.evvonix.cptant.viper.databinding;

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
import com.evvonix.cptant.viper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleViperAdapterGiftTakeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvX;

  /**
   * Typed as UserStateInfoView, so the view with id user_state_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleViperAdapterGiftTakeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGift, @NonNull TextView tvGiftNum,
      @NonNull TextView tvTime, @NonNull TextView tvX, @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
    this.tvTime = tvTime;
    this.tvX = tvX;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperAdapterGiftTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperAdapterGiftTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching happens on the next line if
    // asked.
    View root = inflater.inflate(R.layout.module_viper_adapter_gift_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperAdapterGiftTakeOutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Lookups run in the order iv_avatar, iv_gift, tv_gift_num, tv_time, tv_x, user_state_view. If
    // tv_time is absent, the first three succeed, id is left as R.id.tv_time, and tv_x and
    // user_state_view are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Built only after all six children were found; the root is cast last.
      return new ModuleViperAdapterGiftTakeOutBinding((ConstraintLayout) rootView, ivAvatar, ivGift,
          tvGiftNum, tvTime, tvX, userStateView);
    }
    // The thrown NullPointerException carries the resource name of the failed id, not its number,
    // so the message names the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
