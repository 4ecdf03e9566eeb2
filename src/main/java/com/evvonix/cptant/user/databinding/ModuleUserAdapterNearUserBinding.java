/*
 * Gives typed access to the module_user_adapter_near_user layout: its ConstraintLayout root and
 * eight child views, among them a RecyclerView and a UserStateInfoView. The inflate overloads
 * create the view hierarchy and pass its root to bind. bind resolves the eight ids one after
 * another and returns a binding only when all of them exist; otherwise it throws with the name of
 * the first missing id. No field is ever null on a returned instance.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.user.R;

public final class ModuleUserAdapterNearUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGender;

  /**
   * Only the view itself is bound; no adapter or layout manager is set on it here, so those must
   * be supplied by the caller.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvUserBasic;

  @NonNull
  public final TextView tvUserInstance;

  @NonNull
  public final UserStateInfoView userStateView;

  /**
   * Takes every child already resolved by bind; because it is private, no instance can exist with
   * unset fields.
   */
  private ModuleUserAdapterNearUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGender, @NonNull RecyclerView itemRecyclerView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivUserState, @NonNull TextView tvGreet,
      @NonNull TextView tvUserBasic, @NonNull TextView tvUserInstance,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.imageGender = imageGender;
    this.itemRecyclerView = itemRecyclerView;
    this.ivAvatar = ivAvatar;
    this.ivUserState = ivUserState;
    this.tvGreet = tvGreet;
    this.tvUserBasic = tvUserBasic;
    this.tvUserInstance = tvUserInstance;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterNearUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent whose layout params the root could adopt.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterNearUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the returned view as the layout root, so
    // bind always gets that root rather than the parent.
    View root = inflater.inflate(R.layout.module_user_adapter_near_user, parent, false);
    if (attachToParent) {
      // Only runs when attachment is requested, and then the parent passed in must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterNearUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Eight lookups follow in a fixed order; each overwrites id first so the value left at a
      // break is always the id that was not found.
      id = R.id.image_gender;
      ImageView imageGender = ViewBindings.findChildViewById(rootView, id);
      if (imageGender == null) {
        break missingId;
      }

      id = R.id.item_recycler_view;
      // Found like the other children, with no further setup.
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_user_basic;
      TextView tvUserBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasic == null) {
        break missingId;
      }

      id = R.id.tv_user_instance;
      TextView tvUserInstance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInstance == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      // The last check; reaching the return below means all eight ids were found under the root.
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and fails at this point otherwise.
      return new ModuleUserAdapterNearUserBinding((ConstraintLayout) rootView, imageGender,
          itemRecyclerView, ivAvatar, ivUserState, tvGreet, tvUserBasic, tvUserInstance,
          userStateView);
    }
    // If the first seven views exist but user_state_view does not, id is R.id.user_state_view and
    // the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
