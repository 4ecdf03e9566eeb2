/*
 * Wraps the forget-password layout tree in a typed holder, so callers reach its twelve child views
 * through final fields instead of repeated ID lookups. Both inflate overloads build
 * R.layout.module_login_fragment_forget_pwd and pass the new root to bind. bind finds each child
 * by ID and hands them all to the private constructor. A caller that already holds an inflated
 * tree can call bind directly, and getRoot returns the root a fragment would supply as its view. A
 * missing child makes bind throw rather than return a half-filled holder.
 */
package com.evvonix.cptant.login.databinding;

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
import com.evvonix.cptant.core.widget.SectionEditText;
import com.evvonix.cptant.login.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class ModuleLoginFragmentForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnCodeLogin;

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
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Only stores views that bind has already resolved; it does no lookups or checks of its own.
   */
  private ModuleLoginFragmentForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCode, @NonNull TextView btnCodeLogin, @NonNull ImageTextButton btnLogin,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull AppCompatEditText etMobileCode, @NonNull SectionEditText etMobileNumber,
      @NonNull TextView line1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnCodeLogin = btnCodeLogin;
    this.btnLogin = btnLogin;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etMobileCode = etMobileCode;
    this.etMobileNumber = etMobileNumber;
    this.line1 = line1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ModuleLoginFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. A supplied parent still provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.module_login_fragment_forget_pwd, parent, false);
    // Attaching only after inflation keeps root pointing at the layout's view, so bind receives
    // the tree it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentForgetPwdBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and falls through to
    // the throw with id still holding the ID that was not found. For example, if et_mobile_code is
    // absent, the five lookups from btn_code to cl_phone succeed, and id equals
    // R.id.et_mobile_code when the block exits.
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_code_login;
      TextView btnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeLogin == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ModuleLoginFragmentForgetPwdBinding((ConstraintLayout) rootView, btnCode,
          btnCodeLogin, btnLogin, clCode, clPhone, etMobileCode, etMobileNumber, line1, text1,
          text2, text3, titleLayout);
    }
    // getResourceName turns the numeric ID into its readable "package:id/name" form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
