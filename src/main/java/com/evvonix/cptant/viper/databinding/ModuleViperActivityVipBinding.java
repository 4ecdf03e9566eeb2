/*
 * Turns the module_viper_activity_vip layout into an object with one typed, final field per
 * required view, so callers can use those views without calling findViewById. A caller either uses
 * one of the inflate overloads, which inflate the layout and hand its root to bind, or calls bind
 * directly on a view already inflated from that layout. bind looks up every id under the root in a
 * fixed order. It builds the object only when all twenty-three views are found; otherwise it
 * throws, naming the first id that was missing. Once built, the fields never change, and getRoot
 * returns the ConstraintLayout that holds them all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

/**
 * Instances can be created only through bind, because the constructor is private, so every public
 * field has been checked for null before it is assigned.
 */
public final class ModuleViperActivityVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, so the
   * ViewBinding contract gives callers one way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopy;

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
  public final ImageView ivWechat;

  /**
   * Only the view reference is held here; bind sets no adapter or layout manager on either
   * recycler, so the caller must set them.
   */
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
  public final TextView text5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDop;

  @NonNull
  public final TextView tvDop2;

  @NonNull
  public final TextView tvDop3;

  @NonNull
  public final TextView tvUserState;

  private ModuleViperActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopy, @NonNull ImageTextButton btnOpen,
      @NonNull ConstraintLayout clPrivilege, @NonNull ConstraintLayout clTip,
      @NonNull ConstraintLayout clVip, @NonNull ImageView image3,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ImageView ivVipBg,
      @NonNull ImageView ivWechat, @NonNull RecyclerView priceRecycler,
      @NonNull RecyclerView privilegeRecycler, @NonNull StateLayout stateLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text5,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvDop, @NonNull TextView tvDop2,
      @NonNull TextView tvDop3, @NonNull TextView tvUserState) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnOpen = btnOpen;
    this.clPrivilege = clPrivilege;
    this.clTip = clTip;
    this.clVip = clVip;
    this.image3 = image3;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipBg = ivVipBg;
    this.ivWechat = ivWechat;
    this.priceRecycler = priceRecycler;
    this.privilegeRecycler = privilegeRecycler;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text5 = text5;
    this.text7 = text7;
    this.text8 = text8;
    this.titleLayout = titleLayout;
    this.tvAgreement = tvAgreement;
    this.tvDop = tvDop;
    this.tvDop2 = tvDop2;
    this.tvDop3 = tvDop3;
    this.tvUserState = tvUserState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent from which to build layout
    // params for the root's layout_ attributes; use the three-argument form when the view will go
    // inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The inflater still uses parent
    // to build matching layout params, while the returned view is the layout's own root rather
    // than parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.module_viper_activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-id failure in bind happens with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleViperActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; when the block is
    // left by break, id holds the id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if btn_copy is
      // found but btn_open is not, the block is left with id equal to R.id.btn_open, and no later
      // ids are tried.
      id = R.id.btn_copy;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id. The generic result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException before the null check.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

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

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dop;
      TextView tvDop = ViewBindings.findChildViewById(rootView, id);
      if (tvDop == null) {
        break missingId;
      }

      id = R.id.tv_dop2;
      TextView tvDop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDop2 == null) {
        break missingId;
      }

      id = R.id.tv_dop3;
      TextView tvDop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDop3 == null) {
        break missingId;
      }

      id = R.id.tv_user_state;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast expects the layout's root
      // element to be a ConstraintLayout and throws ClassCastException if it is not.
      return new ModuleViperActivityVipBinding((ConstraintLayout) rootView, btnCopy, btnOpen,
          clPrivilege, clTip, clVip, image3, ivUserAvatar, ivVipBg, ivWechat, priceRecycler,
          privilegeRecycler, stateLayout, text1, text2, text5, text7, text8, titleLayout,
          tvAgreement, tvDop, tvDop2, tvDop3, tvUserState);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the case above
    // the message ends with id/btn_open rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that catches only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
