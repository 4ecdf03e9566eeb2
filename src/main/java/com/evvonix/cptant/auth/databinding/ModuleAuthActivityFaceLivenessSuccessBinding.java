/*
 * Binds the module_auth_activity_face_liveness_success layout to typed fields: an ImageTextButton,
 * an ImageView, a CommonTitleView and two TextViews under a ConstraintLayout root. The
 * one-argument inflate delegates to the three-argument one. That one inflates the tree detached,
 * optionally adds the root to the parent, then hands it to bind. bind resolves the five children
 * in a fixed order and constructs the binding only if all are found, so the public fields are
 * never null on a returned instance.
 */
package com.evvonix.cptant.auth.databinding;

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

import com.evvonix.cptant.auth.R;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class ModuleAuthActivityFaceLivenessSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnRestartAuth;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvAuthState;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked.
   */
  private ModuleAuthActivityFaceLivenessSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnRestartAuth, @NonNull ImageView ivGender,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvAuthDesc,
      @NonNull TextView tvAuthState) {
    this.rootView = rootView;
    this.btnRestartAuth = btnRestartAuth;
    this.ivGender = ivGender;
    this.titleLayout = titleLayout;
    this.tvAuthDesc = tvAuthDesc;
    this.tvAuthState = tvAuthState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityFaceLivenessSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityFaceLivenessSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_auth_activity_face_liveness_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityFaceLivenessSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break, it still names the view that was not
    // found. The message then uses getResourceName, which gives a string of the form
    // package:id/entry.
    missingId: {
      id = R.id.btn_restart_auth;
      ImageTextButton btnRestartAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartAuth == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here even when all five children exist.
      return new ModuleAuthActivityFaceLivenessSuccessBinding((ConstraintLayout) rootView,
          btnRestartAuth, ivGender, titleLayout, tvAuthDesc, tvAuthState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
