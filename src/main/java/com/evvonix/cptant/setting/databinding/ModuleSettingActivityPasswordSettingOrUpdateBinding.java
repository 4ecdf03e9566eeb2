/*
 * Gives typed access to the widgets of the password setting-or-update screen, so callers need no
 * lookups of their own. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds twelve child views by id, in a fixed order, and builds the
 * holder only when every one is found. The holder keeps nothing but final references, and getRoot
 * returns the top of the tree.
 */
package com.evvonix.cptant.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.setting.R;
import com.qrain.stateview.StateLayout;

public final class ModuleSettingActivityPasswordSettingOrUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCommit;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final ConstraintLayout clNewPwd;

  @NonNull
  public final ConstraintLayout clPwdOld;

  @NonNull
  public final ConstraintLayout clVerifyPwd;

  @NonNull
  public final AppCompatEditText etMobilePwd;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etVerifyPwd;

  @NonNull
  public final View line1;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  private ModuleSettingActivityPasswordSettingOrUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCommit, @NonNull TextView btnForgetPwd,
      @NonNull ConstraintLayout clNewPwd, @NonNull ConstraintLayout clPwdOld,
      @NonNull ConstraintLayout clVerifyPwd, @NonNull AppCompatEditText etMobilePwd,
      @NonNull AppCompatEditText etNewPwd, @NonNull AppCompatEditText etVerifyPwd,
      @NonNull View line1, @NonNull StateLayout stateLayout, @NonNull TextView text3,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnForgetPwd = btnForgetPwd;
    this.clNewPwd = clNewPwd;
    this.clPwdOld = clPwdOld;
    this.clVerifyPwd = clVerifyPwd;
    this.etMobilePwd = etMobilePwd;
    this.etNewPwd = etNewPwd;
    this.etVerifyPwd = etVerifyPwd;
    this.line1 = line1;
    this.stateLayout = stateLayout;
    this.text3 = text3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettingActivityPasswordSettingOrUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityPasswordSettingOrUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is set
    // to false here and done by hand below.
    View root = inflater.inflate(R.layout.module_setting_activity_password_setting_or_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityPasswordSettingOrUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed. For
    // example, if btn_forget_pwd is absent, the block exits at the second step and the remaining
    // ten lookups never run.
    missingId: {
      id = R.id.btn_commit;
      // The lookup returns null when no descendant has the id. A view of another class fails this
      // assignment with a ClassCastException instead.
      ImageTextButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.cl_new_pwd;
      ConstraintLayout clNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (clNewPwd == null) {
        break missingId;
      }

      id = R.id.cl_pwd_old;
      ConstraintLayout clPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (clPwdOld == null) {
        break missingId;
      }

      id = R.id.cl_verify_pwd;
      ConstraintLayout clVerifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyPwd == null) {
        break missingId;
      }

      id = R.id.et_mobile_pwd;
      AppCompatEditText etMobilePwd = ViewBindings.findChildViewById(rootView, id);
      if (etMobilePwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      AppCompatEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_pwd;
      AppCompatEditText etVerifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPwd == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ModuleSettingActivityPasswordSettingOrUpdateBinding((ConstraintLayout) rootView,
          btnCommit, btnForgetPwd, clNewPwd, clPwdOld, clVerifyPwd, etMobilePwd, etNewPwd,
          etVerifyPwd, line1, stateLayout, text3, titleLayout);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
