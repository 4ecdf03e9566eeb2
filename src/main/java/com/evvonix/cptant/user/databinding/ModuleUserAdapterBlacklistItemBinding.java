/*
 * Binds the blacklist row layout. inflate builds the layout's view tree and passes its root to
 * bind. bind looks up five required children by id and stores them, with the ConstraintLayout
 * root, in final fields. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a binding only exists when every view was found.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.user.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ModuleUserAdapterBlacklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvAgeLocation;

  @NonNull
  public final TextView tvAgeProfession;

  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleUserAdapterBlacklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemove, @NonNull ImageFilterView ivAvatar,
      @NonNull TextView tvAgeLocation, @NonNull TextView tvAgeProfession,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivAvatar = ivAvatar;
    this.tvAgeLocation = tvAgeLocation;
    this.tvAgeProfession = tvAgeProfession;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterBlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the row's root
    // layout attributes are dropped until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterBlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it.
    // Attaching stays false and is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.module_user_adapter_blacklist_item, parent, false);
    // A true flag relies on a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterBlacklistItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set. For example,
    // a view tree holding btn_remove but not iv_avatar stops at the second lookup with id equal to
    // R.id.iv_avatar, and tv_age_location is never searched.
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age_location;
      TextView tvAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLocation == null) {
        break missingId;
      }

      id = R.id.tv_age_profession;
      TextView tvAgeProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeProfession == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModuleUserAdapterBlacklistItemBinding((ConstraintLayout) rootView, btnRemove,
          ivAvatar, tvAgeLocation, tvAgeProfession, userStateView);
    }
    // This is reached only through a break. getResourceName returns the qualified
    // "package:id/name" form, so the message ends with something like ":id/iv_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
