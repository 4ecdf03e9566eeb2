/*
 * Binds the update-mobile screen layout, exposing ten child views as non-null fields and the root
 * ConstraintLayout through getRoot. The ten are two nested ConstraintLayouts, an AppCompatEditText
 * and a SectionEditText, three TextViews, an ImageView, an ImageTextButton and a CommonTitleView.
 * Both inflate overloads end in bind, which searches for the children by ID in a fixed order from
 * btn_code to title_layout. It constructs the binding only when every one is found. A missing view
 * stops the search at that point and raises a NullPointerException carrying that view's resource
 * name.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;

public final class ModuleUserActivityUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageTextButton btnLogin;

  /**
   * Nested ConstraintLayouts found by ID, separate from the root returned by getRoot.
   */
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
   * Private, so instances come only from bind, which passes all ten children only after each
   * lookup returned non-null.
   */
  private ModuleUserActivityUpdateMobileBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent supplies only layout parameters, then attaches manually;
   * attachToParent true therefore requires a non-null parent, while the one-argument overload
   * passes null with false.
   */
  @NonNull
  public static ModuleUserActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_activity_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityUpdateMobileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so when a break fires it identifies exactly
    // the view that was not found.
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
      // findChildViewById is generic, so if a view with this ID exists but is not an
      // AppCompatEditText, the assignment throws ClassCastException rather than taking the
      // missing-ID path.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ModuleUserActivityUpdateMobileBinding((ConstraintLayout) rootView, btnCode,
          btnDelete, btnLogin, clCode, clPhone, etMobileCode, etMobileNumber, line1, text3,
          titleLayout);
    }
    // Example: if every lookup through et_mobile_code succeeds but et_mobile_number is absent, id
    // holds R.id.et_mobile_number and the message ends with its resource name, ending in
    // id/et_mobile_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
