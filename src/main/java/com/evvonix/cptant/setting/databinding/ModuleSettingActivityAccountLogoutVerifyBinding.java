/*
 * Binds the views of the module_setting_activity_account_logout_verify layout to typed fields.
 * Both inflate overloads end in bind, which finds ten child views by id, one after another. The
 * constructor runs only when all ten are present. The first absent id ends the search with a
 * NullPointerException that carries its resource name. getRoot returns the root those views were
 * searched under.
 */
package com.evvonix.cptant.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ModuleSettingActivityAccountLogoutVerifyBinding implements ViewBinding {
  /**
   * The view passed to bind. It must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout's view under this id must be a TextView or a subclass, or the
   * lookup's cast throws.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageTextButton btnLogin;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final AppCompatEditText etMobileCode;

  /**
   * Declared here as a TextView, so the view with this id in this layout must be text-capable for
   * bind to succeed.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvMobileNumber;

  /**
   * Private, so instances exist only through bind, with all ten views already checked for null.
   */
  private ModuleSettingActivityAccountLogoutVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCode, @NonNull ImageView btnDelete, @NonNull ImageTextButton btnLogin,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull AppCompatEditText etMobileCode, @NonNull TextView line1, @NonNull TextView text3,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etMobileCode = etMobileCode;
    this.line1 = line1;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent layout params.
   */
  @NonNull
  public static ModuleSettingActivityAccountLogoutVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityAccountLogoutVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false, so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.module_setting_activity_account_logout_verify, parent, false);
    // If attachToParent is true, the parent must be non-null or addView throws. Attachment happens
    // before bind, so a failed lookup leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityAccountLogoutVerifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Labeled block whose breaks carry control to the error path with id set to the view that was
    // not found. Any later lookups are skipped.
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageTextButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_mobile_code;
      // The result is cast to AppCompatEditText at assignment, so a plain EditText under this id
      // throws ClassCastException rather than producing null.
      AppCompatEditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null.
      return new ModuleSettingActivityAccountLogoutVerifyBinding((ConstraintLayout) rootView, btnCode,
          btnDelete, btnLogin, clCode, clPhone, etMobileCode, line1, text3, titleLayout,
          tvMobileNumber);
    }
    // Only a break reaches here. For example, if btn_login is missing, btn_code and btn_delete
    // were found and the message names btn_login's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
