/*
 * Gives typed access to an account-safety layout: two CommonItemView rows, a ConstraintLayout
 * group with an ImageView and three TextViews, and a title view under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds the eight
 * children by id, one after another, and returns a holder only if all are present. The first one
 * not found ends binding with a NullPointerException that carries its resource name. The holder's
 * fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.CommonItemView;

public final class ModuleUserActivityAccountSafetyBinding implements ViewBinding {
  /**
   * The layout root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemView civLogout;

  @NonNull
  public final CommonItemView civPwd;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvMobileNumber;

  /**
   * Private; bind is its only caller, and bind has already null-checked every argument.
   */
  private ModuleUserActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemView civLogout, @NonNull CommonItemView civPwd,
      @NonNull ConstraintLayout clMobile, @NonNull ImageView ivArrow, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.civLogout = civLogout;
    this.civPwd = civPwd;
    this.clMobile = clMobile;
    this.ivArrow = ivArrow;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a root not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, while a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.module_user_activity_account_safety, parent, false);
    // Attaching is done explicitly here because inflation never attaches; a true flag needs a
    // parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed check breaks to the error code after the block, with id still set to the view
    // just looked up.
    missingId: {
      // Order matters only for reporting: if civ_pwd and tv_mobile_number are both missing, the
      // break happens at civ_pwd and only that name is reported.
      id = R.id.civ_logout;
      CommonItemView civLogout = ViewBindings.findChildViewById(rootView, id);
      if (civLogout == null) {
        break missingId;
      }

      id = R.id.civ_pwd;
      CommonItemView civPwd = ViewBindings.findChildViewById(rootView, id);
      if (civPwd == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // Reached after all eight children are found; the cast requires the root to be a
      // ConstraintLayout.
      return new ModuleUserActivityAccountSafetyBinding((ConstraintLayout) rootView, civLogout,
          civPwd, clMobile, ivArrow, text1, text2, titleLayout, tvMobileNumber);
    }
    // getResourceName maps the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
