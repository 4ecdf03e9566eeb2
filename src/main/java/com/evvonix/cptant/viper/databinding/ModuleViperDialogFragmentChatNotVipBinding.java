/*
 * Binds the chat not-VIP dialog layout, exposing two ImageTextButton actions, a price list, a
 * privilege icon, a cancel image, an inner container, and name and tip texts. bind resolves nine
 * child IDs in a fixed order and returns a holder only when every one is found; otherwise it
 * throws a NullPointerException that names the first missing ID. The inflate overloads build the
 * tree from the layout resource and pass its root to bind, so a successful instance always has all
 * ten references non-null.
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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

/**
 * 不是VIP状态
 */
public final class ModuleViperDialogFragmentChatNotVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCoin;

  @NonNull
  public final ImageTextButton btnOpen;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPrivilegeIcon;

  /**
   * This class sets no adapter or layout manager on it; the dialog's owner must provide both
   * before any price items show.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ModuleViperDialogFragmentChatNotVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCoin, @NonNull ImageTextButton btnOpen,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView image1, @NonNull ImageView ivCancel,
      @NonNull ImageView ivPrivilegeIcon, @NonNull RecyclerView rvPrice, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.btnOpen = btnOpen;
    this.clRoot = clRoot;
    this.image1 = image1;
    this.ivCancel = ivCancel;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
    this.rvPrice = rvPrice;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentChatNotVipBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every search, a break here reports the latest ID tried; for
    // a layout lacking tv_tip, eight lookups pass and the ninth names tv_tip.
    missingId: {
      id = R.id.btn_coin;
      ImageTextButton btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageTextButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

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

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_privilege_icon;
      ImageView ivPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view error.
      return new ModuleViperDialogFragmentChatNotVipBinding((ConstraintLayout) rootView, btnCoin,
          btnOpen, clRoot, image1, ivCancel, ivPrivilegeIcon, rvPrice, tvName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModuleViperDialogFragmentChatNotVipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentChatNotVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind receive the layout root itself; inflate with
    // attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_chat_not_vip, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
