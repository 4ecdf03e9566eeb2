/*
 * Wraps the inflated module_login_fragment_account_pwd layout so callers reach its child views
 * through typed final fields instead of repeated id lookups. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind finds each child by id
 * and calls the private constructor only once every lookup has succeeded. Since no other code
 * builds an instance, every field of a binding holds a found view, and a layout lacking any listed
 * id makes bind throw. The layout root must be a ConstraintLayout, because bind casts it to one.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.core.widget.SectionEditText;
import com.evvonix.cptant.login.R;

public final class ModuleLoginFragmentAccountPwdBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and handed out only through getRoot,
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields are final and assigned once in the constructor, so they refer only to
   * views of the inflation this binding was built from.
   */
  @NonNull
  public final TextView andText;

  @NonNull
  public final TextView btnCodeLogin;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final ImageTextButton btnLogin;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final SectionEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etMobilePwd;

  @NonNull
  public final TextView privacyAgreementBtn;

  @NonNull
  public final AppCompatCheckBox privacyCheckBox;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView userAgreementBtn;

  /**
   * Private, so instances come only from bind after all lookups have returned non-null views; the
   * arguments are stored as given.
   */
  private ModuleLoginFragmentAccountPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView andText, @NonNull TextView btnCodeLogin, @NonNull TextView btnForgetPwd,
      @NonNull ImageTextButton btnLogin, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPwd, @NonNull SectionEditText etMobileNumber,
      @NonNull AppCompatEditText etMobilePwd, @NonNull TextView privacyAgreementBtn,
      @NonNull AppCompatCheckBox privacyCheckBox, @NonNull NestedScrollView scrollView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView textEnd, @NonNull CommonTitleView titleLayout,
      @NonNull TextView userAgreementBtn) {
    this.rootView = rootView;
    this.andText = andText;
    this.btnCodeLogin = btnCodeLogin;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.etMobileNumber = etMobileNumber;
    this.etMobilePwd = etMobilePwd;
    this.privacyAgreementBtn = privacyAgreementBtn;
    this.privacyCheckBox = privacyCheckBox;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textEnd = textEnd;
    this.titleLayout = titleLayout;
    this.userAgreementBtn = userAgreementBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller places the view itself.
   */
  @NonNull
  public static ModuleLoginFragmentAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // rather than the inflated root, and bind needs the layout's own root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.module_login_fragment_account_pwd, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true; with a null parent
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentAccountPwdBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, which
    // skips the return and leaves that id for the error message below.
    missingId: {
      id = R.id.and_text;
      // findChildViewById searches beneath rootView, not rootView itself, and gives null when no
      // view carries the id; a view that has the id but a different class fails the assignment
      // with a ClassCastException instead.
      TextView andText = ViewBindings.findChildViewById(rootView, id);
      if (andText == null) {
        break missingId;
      }

      id = R.id.btn_code_login;
      TextView btnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeLogin == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageTextButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_pwd;
      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      SectionEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_pwd;
      AppCompatEditText etMobilePwd = ViewBindings.findChildViewById(rootView, id);
      if (etMobilePwd == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_btn;
      TextView privacyAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementBtn == null) {
        break missingId;
      }

      id = R.id.privacy_check_box;
      AppCompatCheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement_btn;
      TextView userAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBtn == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ModuleLoginFragmentAccountPwdBinding((ConstraintLayout) rootView, andText,
          btnCodeLogin, btnForgetPwd, btnLogin, clPhone, clPwd, etMobileNumber, etMobilePwd,
          privacyAgreementBtn, privacyCheckBox, scrollView, text1, text2, text3, textEnd,
          titleLayout, userAgreementBtn);
    }
    // Example: if btn_login is absent, id still equals R.id.btn_login, getResourceName returns a
    // name of the form package:id/btn_login, and the message reads "Missing required view with ID:
    // " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
