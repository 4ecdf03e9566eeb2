/*
 * Binds the module_user_adapter_vip_item layout, a ConstraintLayout root with ten required
 * children, including a RecyclerView and UserLikeLabelView, UserOnlineView and UserStateInfoView
 * widgets. Callers either inflate or pass an existing view to bind. bind checks all ten IDs in
 * declaration order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing ID. The fields are final, so a binding never
 * switches to other views.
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
import com.evvonix.cptant.user.widget.UserLikeLabelView;
import com.evvonix.cptant.user.widget.UserOnlineView;

public final class ModuleUserAdapterVipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivGreet;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivState;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView tvUserBasic;

  @NonNull
  public final UserLikeLabelView ulvLike;

  @NonNull
  public final UserOnlineView userOnlineView;

  @NonNull
  public final UserStateInfoView userStateView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ModuleUserAdapterVipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoto, @NonNull ImageView ivGreet, @NonNull ImageView ivLike,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivState,
      @NonNull RecyclerView photoRecycler, @NonNull TextView tvUserBasic,
      @NonNull UserLikeLabelView ulvLike, @NonNull UserOnlineView userOnlineView,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.ivGreet = ivGreet;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.photoRecycler = photoRecycler;
    this.tvUserBasic = tvUserBasic;
    this.ulvLike = ulvLike;
    this.userOnlineView = userOnlineView;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // bind needs that, since it casts that root.
    View root = inflater.inflate(R.layout.module_user_adapter_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterVipItemBinding bind(@NonNull View rootView) {
    // Declared before the label so it survives the break and names the failing lookup.
    int id;
    // Nine successful lookups followed by a missing user_state_view still end in the throw. None
    // of the found views are kept, and the message names user_state_view.
    missingId: {
      id = R.id.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.iv_greet;
      ImageView ivGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivGreet == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // The view found for iv_photo must be an ImageFilterView or a subclass.
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.tv_user_basic;
      TextView tvUserBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasic == null) {
        break missingId;
      }

      id = R.id.ulv_like;
      UserLikeLabelView ulvLike = ViewBindings.findChildViewById(rootView, id);
      if (ulvLike == null) {
        break missingId;
      }

      id = R.id.user_online_view;
      UserOnlineView userOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (userOnlineView == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters, and the root cast needs a
      // ConstraintLayout root.
      return new ModuleUserAdapterVipItemBinding((ConstraintLayout) rootView, clPhoto, ivGreet,
          ivLike, ivPhoto, ivState, photoRecycler, tvUserBasic, ulvLike, userOnlineView,
          userStateView);
    }
    // Converts the ID to its resource name through the root's Resources before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
