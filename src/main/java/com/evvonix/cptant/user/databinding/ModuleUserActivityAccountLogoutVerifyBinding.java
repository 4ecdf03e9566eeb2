/*
 * Binds an account-logout verification layout whose root is a ConstraintLayout holding ten
 * required children. Among them are a SectionEditText and an AppCompatEditText in separate
 * ConstraintLayout groups, several TextViews, an ImageView, an ImageTextButton and a title view.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing root
 * to bind. bind resolves every child by id in declaration order and throws a NullPointerException
 * naming the first child it cannot find. When no child is missing, it builds an immutable holder
 * whose getRoot returns the root it was given.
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

public final class ModuleUserActivityAccountLogoutVerifyBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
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
   * Takes the root plus ten children in the same order bind finds them; private so that only bind,
   * after its null checks, can create instances.
   */
  private ModuleUserActivityAccountLogoutVerifyBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserActivityAccountLogoutVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityAccountLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to produce fitting layout params; passing false keeps
    // the return value the layout root instead of the parent.
    View root = inflater.inflate(R.layout.module_user_activity_account_logout_verify, parent, false);
    // When attachment is requested, the root is added to the parent before binding, so a failure
    // in bind leaves that root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityAccountLogoutVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking out of this block is the only route to the error code below; the normal path
    // returns from inside it.
    missingId: {
      // id is reassigned before each of the ten lookups, so whichever check breaks leaves its own
      // id for the message.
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

      // Sixth check: reaching it means btn_code, btn_delete, btn_login, cl_code and cl_phone were
      // all found; if et_mobile_code is absent, only it is named, whatever later lookups would
      // show.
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

      // Only reached when all ten lookups succeeded; the root cast to ConstraintLayout throws if
      // the layout root has another type.
      return new ModuleUserActivityAccountLogoutVerifyBinding((ConstraintLayout) rootView, btnCode,
          btnDelete, btnLogin, clCode, clPhone, etMobileCode, etMobileNumber, line1, text3,
          titleLayout);
    }
    // Converts the failing numeric id into its full resource name, so the exception shows the
    // entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
