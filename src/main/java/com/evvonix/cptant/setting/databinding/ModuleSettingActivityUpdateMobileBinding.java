/*
 * Binds the views of the update-mobile screen layout to typed fields, so callers reach them
 * without repeated lookups. A caller either calls inflate, which inflates the layout resource and
 * passes its root to bind, or calls bind on a view tree it already has. bind looks up every
 * required child by id and fails at the first one not found. The resulting object holds the root
 * and ten child references, all final, so they stay fixed after construction.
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
import com.evvonix.cptant.core.widget.SectionEditText;
import com.evvonix.cptant.setting.R;

public final class ModuleSettingActivityUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final SectionEditText etMobileNumber;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ModuleSettingActivityUpdateMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCode, @NonNull ImageView btnDelete, @NonNull ImageTextButton btnLogin,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull AppCompatEditText etMobileCode, @NonNull SectionEditText etMobileNumber,
      @NonNull TextView line1, @NonNull TextView text3, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etMobileCode = etMobileCode;
    this.etMobileNumber = etMobileNumber;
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
  public static ModuleSettingActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies the root's layout params, and attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.module_setting_activity_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityUpdateMobileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the labeled block it names the
    // view that was not found.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor call;
    // lookups run in field order, so the first missing view is the one reported.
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
      AppCompatEditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      SectionEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a different root type makes this
      // throw ClassCastException.
      return new ModuleSettingActivityUpdateMobileBinding((ConstraintLayout) rootView, btnCode,
          btnDelete, btnLogin, clCode, clPhone, etMobileCode, etMobileNumber, line1, text3,
          titleLayout);
    }
    // Reached only by a break. For example, if btn_code is found but btn_delete is not, id is
    // R.id.btn_delete and the message ends with its resource name in package:type/entry form, such
    // as package:id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
