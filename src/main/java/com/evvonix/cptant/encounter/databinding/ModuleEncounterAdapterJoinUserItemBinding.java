/*
 * Binds the join-user item layout: an avatar, a gender-side icon, three text views and a
 * user-state view. inflate creates the tree and passes it to bind, which resolves the six ids in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. No partly filled instance can be made, since
 * the constructor is private and reached from bind alone.
 */
package com.evvonix.cptant.encounter.databinding;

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

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.encounter.R;

public final class ModuleEncounterAdapterJoinUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivGenderSide;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvCityDistance;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleEncounterAdapterJoinUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivGenderSide,
      @NonNull TextView tvBasic, @NonNull TextView tvCityDistance, @NonNull TextView tvGreet,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGenderSide = ivGenderSide;
    this.tvBasic = tvBasic;
    this.tvCityDistance = tvCityDistance;
    this.tvGreet = tvGreet;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterAdapterJoinUserItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterAdapterJoinUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. Attaching is left to the check
    // below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.module_encounter_adapter_join_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterAdapterJoinUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Here iv_avatar is an ImageFilterView, unlike the ShapeableImageView under the same id in
      // the encounter item binding. A view of another class under this id fails the assignment
      // with ClassCastException.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender_side;
      ImageView ivGenderSide = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderSide == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      // With tv_city_distance and tv_greet both missing, the block breaks at tv_city_distance, the
      // fourth lookup, and tv_greet is never searched.
      id = R.id.tv_city_distance;
      TextView tvCityDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDistance == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      return new ModuleEncounterAdapterJoinUserItemBinding((ConstraintLayout) rootView, ivAvatar,
          ivGenderSide, tvBasic, tvCityDistance, tvGreet, userStateView);
    }
    // id keeps the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
