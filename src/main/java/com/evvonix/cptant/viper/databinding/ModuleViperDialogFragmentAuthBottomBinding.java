/*
 * Binds the auth bottom dialog layout, exposing its two action buttons, cancel image, inner
 * container, image and text as typed fields. Callers get an instance from inflate, which builds
 * the tree and then binds it, or from bind on an existing tree. Either way the six child lookups
 * must all succeed, or a NullPointerException names the first missing ID.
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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

/**
 * 认证
 */
public final class ModuleViperDialogFragmentAuthBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnAuth;

  @NonNull
  public final ImageTextButton btnVipOpen;

  /**
   * A separate ConstraintLayout found beneath the root; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView text1;

  private ModuleViperDialogFragmentAuthBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnAuth, @NonNull ImageTextButton btnVipOpen,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView image1, @NonNull ImageView ivCancel,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnVipOpen = btnVipOpen;
    this.clRoot = clRoot;
    this.image1 = image1;
    this.ivCancel = ivCancel;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentAuthBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_auth, btn_vip_open, cl_root, image1, iv_cancel, text1, and
      // the first that returns null leaves its ID in id for the error message.
      id = R.id.btn_auth;
      ImageTextButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_vip_open;
      ImageTextButton btnVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnVipOpen == null) {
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // All six children are confirmed before construction, so the holder never carries a null
      // view; the root cast here can still fail if the root is not a ConstraintLayout.
      return new ModuleViperDialogFragmentAuthBottomBinding((ConstraintLayout) rootView, btnAuth,
          btnVipOpen, clRoot, image1, ivCancel, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModuleViperDialogFragmentAuthBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentAuthBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The XML root receives LayoutParams from parent when one is given, though it is only added
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_auth_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
