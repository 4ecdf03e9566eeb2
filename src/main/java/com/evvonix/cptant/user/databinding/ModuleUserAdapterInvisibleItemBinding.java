/*
 * Inflates or wraps the module_user_adapter_invisible_item layout and exposes its root
 * ConstraintLayout and five child views as typed final fields. Both inflate overloads end in bind,
 * and bind is the only place an instance is built. It looks up each child by id in a fixed order
 * and passes them all to the private constructor. If any id is missing, bind throws instead of
 * returning a partial binding, so callers can use every field without null checks.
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

public final class ModuleUserAdapterInvisibleItemBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance; each field is assigned once here and
   * never changes afterwards.
   */
  private ModuleUserAdapterInvisibleItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserAdapterInvisibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterInvisibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params fitting that container; the third
    // argument is always false, so attaching happens separately below and bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.module_user_adapter_invisible_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterInvisibleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest
      // one in the sequence.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here even after every child was found.
      return new ModuleUserAdapterInvisibleItemBinding((ConstraintLayout) rootView, btnRemove,
          ivAvatar, tvAgeLocation, tvAgeProfession, userStateView);
    }
    // For example, if btn_remove is found but iv_avatar is not, id still holds R.id.iv_avatar, and
    // the message ends with its name in package:id/iv_avatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
