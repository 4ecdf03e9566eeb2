/*
 * Binds the full encounter list item, which holds fourteen child views: text fields, two dots,
 * avatar, photo, play button, a barrier and a user-state view. inflate creates the tree and passes
 * its root to bind, which resolves the ids one after another and builds the holder only when all
 * fourteen are found. The first absent id stops the lookups and is reported by name in a
 * NullPointerException, so a partly bound instance never exists.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.encounter.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleEncounterAdapterEncounterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that sits in the view tree as a child. It must
   * therefore be present under its id just like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dotBlue;

  @NonNull
  public final TextView dotGreen;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvTime;

  /**
   * The lookup assigns to this type, so a view with this id but of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleEncounterAdapterEncounterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView dotBlue, @NonNull TextView dotGreen,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivPhoto,
      @NonNull ImageView ivPlayBtn, @NonNull TextView tvAddress, @NonNull TextView tvBasic,
      @NonNull TextView tvContent, @NonNull TextView tvCost, @NonNull TextView tvName,
      @NonNull TextView tvPhotoNum, @NonNull TextView tvTime,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dotBlue = dotBlue;
    this.dotGreen = dotGreen;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivPlayBtn = ivPlayBtn;
    this.tvAddress = tvAddress;
    this.tvBasic = tvBasic;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvPhotoNum = tvPhotoNum;
    this.tvTime = tvTime;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterAdapterEncounterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterAdapterEncounterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes the layout params at inflation. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_encounter_adapter_encounter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterAdapterEncounterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks decides which id is reported. With both dot_blue and tv_time absent,
      // the block breaks at dot_blue, the second lookup, and tv_time, the thirteenth, is never
      // searched for.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dot_blue;
      TextView dotBlue = ViewBindings.findChildViewById(rootView, id);
      if (dotBlue == null) {
        break missingId;
      }

      id = R.id.dot_green;
      TextView dotGreen = ViewBindings.findChildViewById(rootView, id);
      if (dotGreen == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // user_state_view is the last of fourteen checks, so reaching the constructor below means
      // every earlier lookup returned non-null.
      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Many parameters share the TextView type, so two
      // swapped arguments here would still compile; the argument order must match the
      // constructor's.
      return new ModuleEncounterAdapterEncounterItemBinding((ConstraintLayout) rootView, barrier,
          dotBlue, dotGreen, ivAvatar, ivPhoto, ivPlayBtn, tvAddress, tvBasic, tvContent,
          tvCost, tvName, tvPhotoNum, tvTime, userStateView);
    }
    // Reached only after a break. id still holds the value of the failing lookup, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
