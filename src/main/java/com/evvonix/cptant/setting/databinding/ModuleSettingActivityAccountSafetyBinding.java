/*
 * Binds the views of the module_setting_activity_account_safety layout to typed fields. The
 * inflate overloads both hand their inflated root to bind. bind searches for eight child views by
 * id in order and constructs the binding only when it finds every one. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evvonix.cptant.setting.databinding;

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
import com.evvonix.cptant.setting.R;
import com.evvonix.cptant.setting.widget.CommonItemView;

public final class ModuleSettingActivityAccountSafetyBinding implements ViewBinding {
  /**
   * Root received by bind. It must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is non-null for the life of the instance, because bind never
   * constructs the binding with a missing view.
   */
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
   * Private, so bind is the only caller, and it passes views it has already checked.
   */
  private ModuleSettingActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates without a parent, so the root is left detached and without parent layout params.
   */
  @NonNull
  public static ModuleSettingActivityAccountSafetyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityAccountSafetyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attaching is left to the check below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.module_setting_activity_account_safety, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Every lookup breaks out of this block on null, so id always names the view that was missing
    // when control reaches the error path.
    missingId: {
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

      // Runs only after all eight lookups succeed. The unchecked cast of rootView is the last step
      // that can fail.
      return new ModuleSettingActivityAccountSafetyBinding((ConstraintLayout) rootView, civLogout,
          civPwd, clMobile, ivArrow, text1, text2, titleLayout, tvMobileNumber);
    }
    // For example, if iv_arrow is missing after civ_logout, civ_pwd and cl_mobile were found, the
    // message names iv_arrow's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
