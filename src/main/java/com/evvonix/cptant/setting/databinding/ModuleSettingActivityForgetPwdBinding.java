/*
 * Wraps the module_setting_activity_forget_pwd layout in an object whose final fields hold its
 * root ConstraintLayout and sixteen child views looked up by ID. Both inflate overloads inflate
 * the layout and then hand the root to bind, and bind can also be called on a view that was
 * inflated elsewhere. bind resolves every ID before the private constructor runs, so a finished
 * instance never holds a null field. If any ID is absent, it throws NullPointerException naming
 * the first one it could not find.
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

/**
 * Instances can only come from bind, because the constructor is private, and each public field is
 * assigned once from that method's lookups.
 */
public final class ModuleSettingActivityForgetPwdBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; getRoot
   * is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final ImageTextButton btnCommit;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clNewPwd;

  @NonNull
  public final ConstraintLayout clVerifyPwd;

  @NonNull
  public final AppCompatEditText etMobileCode;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etVerifyPwd;

  /**
   * line1 is bound as a plain View while line3 is a TextView. Each field's type must match the
   * element in the layout, because findChildViewById hands back the found view in whatever type
   * the variable declares, and a mismatch fails with ClassCastException at that assignment.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView line3;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobilePrefix;

  /**
   * Only stores references, with no checks of its own, because bind has already confirmed that
   * each argument is non-null.
   */
  private ModuleSettingActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCode, @NonNull ImageTextButton btnCommit,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clMobile,
      @NonNull ConstraintLayout clNewPwd, @NonNull ConstraintLayout clVerifyPwd,
      @NonNull AppCompatEditText etMobileCode, @NonNull AppCompatEditText etNewPwd,
      @NonNull AppCompatEditText etVerifyPwd, @NonNull View line1, @NonNull TextView line3,
      @NonNull StateLayout stateLayout, @NonNull TextView text3,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvMobile,
      @NonNull TextView tvMobilePrefix) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnCommit = btnCommit;
    this.clCode = clCode;
    this.clMobile = clMobile;
    this.clNewPwd = clNewPwd;
    this.clVerifyPwd = clVerifyPwd;
    this.etMobileCode = etMobileCode;
    this.etNewPwd = etNewPwd;
    this.etVerifyPwd = etVerifyPwd;
    this.line1 = line1;
    this.line3 = line3;
    this.stateLayout = stateLayout;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.tvMobile = tvMobile;
    this.tvMobilePrefix = tvMobilePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettingActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_setting_activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so a layout missing an expected ID fails right here rather
    // than on later field use.
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves the block, id
    // still names the view that was absent. Example: if both cl_code and et_new_pwd were missing,
    // the break at cl_code comes first, and only cl_code is reported.
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ImageTextButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.cl_new_pwd;
      ConstraintLayout clNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (clNewPwd == null) {
        break missingId;
      }

      id = R.id.cl_verify_pwd;
      ConstraintLayout clVerifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyPwd == null) {
        break missingId;
      }

      id = R.id.et_mobile_code;
      AppCompatEditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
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

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_prefix;
      TextView tvMobilePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePrefix == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ModuleSettingActivityForgetPwdBinding((ConstraintLayout) rootView, btnCode,
          btnCommit, clCode, clMobile, clNewPwd, clVerifyPwd, etMobileCode, etNewPwd, etVerifyPwd,
          line1, line3, stateLayout, text3, titleLayout, tvMobile, tvMobilePrefix);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
