/*
 * Holds typed references to the ConstraintLayout root and eleven child views of the
 * module_user_activity_password_setting_or_update layout. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing root to bind, and both paths end in
 * bind. bind looks each child up by id and hands all of them to the private constructor. If any
 * child is missing, bind throws a NullPointerException naming it, so a returned binding never
 * holds a null field.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;

public final class ModuleUserActivityPasswordSettingOrUpdateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). It is typed as ConstraintLayout because bind
   * casts the supplied root to that class.
   */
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
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * assigned once and is never null.
   */
  private ModuleUserActivityPasswordSettingOrUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCommit, @NonNull TextView btnForgetPwd,
      @NonNull ConstraintLayout clNewPwd, @NonNull ConstraintLayout clPwdOld,
      @NonNull ConstraintLayout clVerifyPwd, @NonNull AppCompatEditText etMobilePwd,
      @NonNull AppCompatEditText etNewPwd, @NonNull AppCompatEditText etVerifyPwd,
      @NonNull View line1, @NonNull TextView text3, @NonNull CommonTitleView titleLayout) {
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
    this.text3 = text3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityPasswordSettingOrUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached. The inflater then has no
    // parent from which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityPasswordSettingOrUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params suited to it. Attaching is
    // always refused at this step and done on the next line instead.
    View root = inflater.inflate(R.layout.module_user_activity_password_setting_or_update, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityPasswordSettingOrUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return at its end. The
    // code below it only runs after a failure.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.btn_commit;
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

      // If the root passed in is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ModuleUserActivityPasswordSettingOrUpdateBinding((ConstraintLayout) rootView,
          btnCommit, btnForgetPwd, clNewPwd, clPwdOld, clVerifyPwd, etMobilePwd, etNewPwd,
          etVerifyPwd, line1, text3, titleLayout);
    }
    // getResourceName returns the package-qualified name, such as package:id/btn_commit, which
    // reads better in the message than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
