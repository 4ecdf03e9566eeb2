/*
 * Gives typed access to the views of the module_user_activity_vip layout: a root ConstraintLayout
 * plus seventeen children, among them the open button, two RecyclerViews, a StateLayout, a title
 * bar and several text and image views. The two inflate methods build the tree from the layout
 * resource and pass its root to bind, and callers that already hold an inflated tree call bind
 * directly. bind looks up each child by id in a fixed order and constructs the object only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

public final class ModuleUserActivityVipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast once to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOpen;

  @NonNull
  public final ConstraintLayout clPrivilege;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvUserState;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores them without further checks, and because all fields are final one binding
   * stays tied to one view tree.
   */
  private ModuleUserActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpen, @NonNull ConstraintLayout clPrivilege,
      @NonNull ConstraintLayout clTip, @NonNull ConstraintLayout clVip, @NonNull ImageView image3,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ImageView ivVipBg,
      @NonNull RecyclerView priceRecycler, @NonNull RecyclerView privilegeRecycler,
      @NonNull StateLayout stateLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvUserState) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.clPrivilege = clPrivilege;
    this.clTip = clTip;
    this.clVip = clVip;
    this.image3 = image3;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipBg = ivVipBg;
    this.priceRecycler = priceRecycler;
    this.privilegeRecycler = privilegeRecycler;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.titleLayout = titleLayout;
    this.tvUserState = tvUserState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is added nowhere and gets no layout params
   * from a container; the caller must place getRoot() itself.
   */
  @NonNull
  public static ModuleUserActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is false here. parent is still passed so the root's layout
    // params are built for that container, and when attachToParent is true the addView below
    // attaches it, so the view is added once, not twice.
    View root = inflater.inflate(R.layout.module_user_activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById returns null when rootView's subtree has no view with the id,
   * and each null sends control past the labeled block. Example: a layout without cl_tip finds
   * btn_open and cl_privilege, gets null for cl_tip while id still equals R.id.cl_tip, and the
   * exception names that resource; lookups after it never run, so only the first gap is reported.
   */
  @NonNull
  public static ModuleUserActivityVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds exactly the id that
      // failed.
      id = R.id.btn_open;
      ImageTextButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cl_privilege;
      ConstraintLayout clPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clPrivilege == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.price_recycler;
      RecyclerView priceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (priceRecycler == null) {
        break missingId;
      }

      id = R.id.privilege_recycler;
      RecyclerView privilegeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_state;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root itself to be
      // a ConstraintLayout; any other root type raises ClassCastException here instead of the
      // missing-view error.
      return new ModuleUserActivityVipBinding((ConstraintLayout) rootView, btnOpen, clPrivilege,
          clTip, clVip, image3, ivUserAvatar, ivVipBg, priceRecycler, privilegeRecycler,
          stateLayout, text1, text2, text3, text4, text5, titleLayout, tvUserState);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry form for a readable message, and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
