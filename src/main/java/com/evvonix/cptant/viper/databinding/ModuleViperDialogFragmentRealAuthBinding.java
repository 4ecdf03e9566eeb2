/*
 * Binds the real-auth dialog layout to six required children under a ConstraintLayout root: two
 * ImageTextButtons, two ImageViews, a nested ConstraintLayout and a TextView. Each inflate
 * overload ends in bind, which resolves every child by id and only then calls the private
 * constructor, so no public field can be null.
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

public final class ModuleViperDialogFragmentRealAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnAuth;

  /**
   * Declared as ImageView, so the view under btn_dismiss must be an ImageView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageTextButton btnVipOpen;

  /**
   * Looked up among the root's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView text1;

  private ModuleViperDialogFragmentRealAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnAuth, @NonNull ImageView btnDismiss,
      @NonNull ImageTextButton btnVipOpen, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView image1, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnDismiss = btnDismiss;
    this.btnVipOpen = btnVipOpen;
    this.clRoot = clRoot;
    this.image1 = image1;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentRealAuthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentRealAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's own root; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_real_auth, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentRealAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null result jumps past the return with id still set. For example, if cl_root is
    // missing, the three button lookups pass and the exception names cl_root.
    missingId: {
      id = R.id.btn_auth;
      ImageTextButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ModuleViperDialogFragmentRealAuthBinding((ConstraintLayout) rootView, btnAuth,
          btnDismiss, btnVipOpen, clRoot, image1, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
