/*
 * Binds the views of the VIP privilege dialog layout, among them a banner with a circle indicator
 * and a price list, to final typed fields. Callers get an instance from either inflate overload,
 * which inflates the layout and hands it to bind, or from bind on an existing view. bind resolves
 * eleven children below the root in declaration order and fails on the first one that is absent,
 * naming it in a NullPointerException. Nothing is configured here: adapters for the banner and
 * list, and click listeners, are left to the caller.
 */
package com.evvonix.cptant.viper.databinding;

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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Holds one reference per required view plus the root; all are non-null once the constructor has
 * run.
 */
public final class ModuleViperDialogFragmentVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnCoinOpen;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageTextButton btnOpen;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ModuleViperDialogFragmentVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView btnCoinOpen, @NonNull ImageView btnDismiss,
      @NonNull ImageTextButton btnOpen, @NonNull CircleIndicator circleIndicator,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView image1, @NonNull ImageFilterView ivBg,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvSelectTip,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCoinOpen = btnCoinOpen;
    this.btnDismiss = btnDismiss;
    this.btnOpen = btnOpen;
    this.circleIndicator = circleIndicator;
    this.clRoot = clRoot;
    this.image1 = image1;
    this.ivBg = ivBg;
    this.rvPrice = rvPrice;
    this.tvSelectTip = tvSelectTip;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentVipPrivilegeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits dialogs that set the content view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentVipPrivilegeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that root is always the layout's top view, never
    // the parent; the parent is still passed so that layout params are created for it.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_vip_privilege, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block rather than early returns: any failed lookup breaks out with id still
    // holding the failing resource id.
    missingId: {
      id = R.id.banner;
      // The search covers descendants of rootView but not rootView itself, so an id on the top
      // view would not be found.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_coin_open;
      TextView btnCoinOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinOpen == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageTextButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // Because the root itself is never matched, clRoot is an inner ConstraintLayout distinct
      // from the value getRoot returns.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // follows.
      return new ModuleViperDialogFragmentVipPrivilegeBinding((ConstraintLayout) rootView, banner,
          btnCoinOpen, btnDismiss, btnOpen, circleIndicator, clRoot, image1, ivBg, rvPrice,
          tvSelectTip, tvSelectTitle);
    }
    // For example, a layout without the banner id breaks at the first check, and the message then
    // ends with that id's package:id/banner name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
