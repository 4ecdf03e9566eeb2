/*
 * Binds the module_user_adapter_user_view layout, giving typed access to its ConstraintLayout root
 * and eight required children, among them UserOnlineView and UserStateInfoView widgets. inflate
 * creates the tree and passes it to bind. bind resolves each child by ID in the order the fields
 * are declared, then either constructs the binding or throws with the resource name of the first
 * missing ID. No field is reassigned after construction.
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
import com.evvonix.cptant.user.widget.UserOnlineView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleUserAdapterUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserOnlineView clOnline;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivUserState;

  /**
   * This is a nested ConstraintLayout, separate from the private root container.
   */
  @NonNull
  public final ConstraintLayout llcBasic;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final UserStateInfoView userStateView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ModuleUserAdapterUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserOnlineView clOnline, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLocation, @NonNull ImageView ivUserState,
      @NonNull ConstraintLayout llcBasic, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvDistance, @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.clOnline = clOnline;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.ivUserState = ivUserState;
    this.llcBasic = llcBasic;
    this.tvBasicInfo = tvBasicInfo;
    this.tvDistance = tvDistance;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the root's layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.module_user_adapter_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterUserViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, so the
    // code after the block can report which one was missing.
    missingId: {
      id = R.id.cl_online;
      UserOnlineView clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.llc_basic;
      ConstraintLayout llcBasic = ViewBindings.findChildViewById(rootView, id);
      if (llcBasic == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // This is checked last, so if every earlier child exists but user_state_view does not, the
      // exception message names user_state_view.
      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Passes the eight found children in constructor order. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ModuleUserAdapterUserViewBinding((ConstraintLayout) rootView, clOnline, ivAvatar,
          ivLocation, ivUserState, llcBasic, tvBasicInfo, tvDistance, userStateView);
    }
    // getResourceName converts the int ID into its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
