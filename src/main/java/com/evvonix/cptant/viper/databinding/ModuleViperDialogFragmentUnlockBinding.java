/*
 * Gives typed access to the views of the unlock dialog layout, so callers reach each child without
 * their own id lookups. Both inflate overloads end in bind, and a root that is already inflated
 * can be passed to bind directly. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that carries that id's
 * resource name. The root is cast to ConstraintLayout, so the layout's top view must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.GradientTextView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

/**
 * Every field is final and set once, so an instance always points into the single view tree it was
 * bound from.
 */
public final class ModuleViperDialogFragmentUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCoin;

  @NonNull
  public final TextView btnCoinOpen;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageTextButton btnPrivilege;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPrivilegeIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ModuleViperDialogFragmentUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCoin, @NonNull TextView btnCoinOpen,
      @NonNull ImageView btnDismiss, @NonNull ImageTextButton btnPrivilege,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivPrivilegeIcon,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.btnCoinOpen = btnCoinOpen;
    this.btnDismiss = btnDismiss;
    this.btnPrivilege = btnPrivilege;
    this.clRoot = clRoot;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would make it return the parent
    // instead of the layout's own top view, which is what bind needs; the parent is still passed
    // so that layout params are built for it.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_unlock, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after any break the id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btn_coin;
      ImageTextButton btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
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

      id = R.id.btn_privilege;
      ImageTextButton btnPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilege == null) {
        break missingId;
      }

      // The lookup searches only below rootView, so clRoot is a nested ConstraintLayout, separate
      // from the one getRoot returns.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_privilege_icon;
      ImageView ivPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ModuleViperDialogFragmentUnlockBinding((ConstraintLayout) rootView, btnCoin,
          btnCoinOpen, btnDismiss, btnPrivilege, clRoot, ivPrivilegeIcon, tvCount, tvName, tvTip,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
