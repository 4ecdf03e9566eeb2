/*
 * Binds the twenty-seven child views of the module_encounter_activity_encounter_detail layout to
 * public final fields, following the same inflate-then-bind path as the other bindings in this
 * package. inflate builds the tree detached, attaches it to the parent only on request, and hands
 * the root to bind. bind looks up every required id in a fixed order and builds the object only
 * when all of them are present. Otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.encounter.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

/**
 * All view references are final and non-null once constructed, so code holding an instance can use
 * any field without checking it.
 */
public final class ModuleEncounterActivityEncounterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarRecyclerView;

  @NonNull
  public final ImageTextButton btnMeet;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout clTable;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView statusView;

  /**
   * The same title_layout id is read as a CommonTitleView by the create and gallery bindings. Here
   * it must resolve to a ConstraintLayout, because each binding casts to the type its own layout
   * declares.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  /**
   * The four dot fields share one type and differ only by id. If two ids were swapped in the
   * layout, the fields would swap silently, and bind would not fail.
   */
  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDot4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObj;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserStateInfoView userStateView;

  private ModuleEncounterActivityEncounterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarRecyclerView, @NonNull ImageTextButton btnMeet,
      @NonNull ImageView btnMore, @NonNull ConstraintLayout clTable,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView imageRecyclerView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivFlag, @NonNull View line1, @NonNull StateLayout stateLayout,
      @NonNull TextView statusView, @NonNull ConstraintLayout titleLayout, @NonNull TextView tvAddNum,
      @NonNull TextView tvAddress, @NonNull TextView tvBasic, @NonNull TextView tvContent,
      @NonNull TextView tvCost, @NonNull TextView tvDot1, @NonNull TextView tvDot2,
      @NonNull TextView tvDot3, @NonNull TextView tvDot4, @NonNull TextView tvName,
      @NonNull TextView tvObj, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.avatarRecyclerView = avatarRecyclerView;
    this.btnMeet = btnMeet;
    this.btnMore = btnMore;
    this.clTable = clTable;
    this.clTitle = clTitle;
    this.imageRecyclerView = imageRecyclerView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.line1 = line1;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.tvAddNum = tvAddNum;
    this.tvAddress = tvAddress;
    this.tvBasic = tvBasic;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvName = tvName;
    this.tvObj = tvObj;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userStateView = userStateView;
  }

  /**
   * Gives back the root that bind cast to ConstraintLayout, for use with setContentView or
   * addView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller places getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ModuleEncounterActivityEncounterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterActivityEncounterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose. The parent only supplies layout params, so the inflater
    // returns this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.module_encounter_activity_encounter_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of this layout, because it is cast to that type at
   * the end of the method.
   */
  @NonNull
  public static ModuleEncounterActivityEncounterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below writes its id first. A null result breaks out of this block with id set
    // to that view, and the constructor call at the end is skipped.
    missingId: {
      // Order decides which id is reported: if avatar_recycler_view and user_state_view are both
      // missing, the message names only avatar_recycler_view.
      id = R.id.avatar_recycler_view;
      RecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_meet;
      ImageTextButton btnMeet = ViewBindings.findChildViewById(rootView, id);
      if (btnMeet == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cl_table;
      ConstraintLayout clTable = ViewBindings.findChildViewById(rootView, id);
      if (clTable == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // This image_recycler_view id is also used by the create binding. Each binding searches only
      // under its own root, so the two do not clash.
      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // The target type is View, so any view class with this id passes; only its absence fails
      // here.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The result is cast to StateLayout at this assignment. A view with this id of another class
      // throws ClassCastException here instead of reaching the null check.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view with this id is not a ConstraintLayout, even though
      // the id itself exists.
      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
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

      id = R.id.tv_dot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_dot4;
      TextView tvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_obj;
      TextView tvObj = ViewBindings.findChildViewById(rootView, id);
      if (tvObj == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. Arguments follow the constructor's
      // parameter order, which must stay aligned with it because many share the type TextView and
      // would compile if swapped.
      return new ModuleEncounterActivityEncounterDetailBinding((ConstraintLayout) rootView,
          avatarRecyclerView, btnMeet, btnMore, clTable, clTitle, imageRecyclerView, ivAvatar,
          ivBack, ivFlag, line1, stateLayout, statusView, titleLayout, tvAddNum, tvAddress, tvBasic,
          tvContent, tvCost, tvDot1, tvDot2, tvDot3, tvDot4, tvName, tvObj, tvTime, tvTitle,
          userStateView);
    }
    // Maps the last assigned id, which belongs to the failed lookup, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of either inflate method as well as callers of bind without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
