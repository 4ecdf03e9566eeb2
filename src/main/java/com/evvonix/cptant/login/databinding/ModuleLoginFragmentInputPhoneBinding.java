/*
 * Holds typed references to eighteen views of the module_login_fragment_input_phone layout. These
 * views include the two text inputs, a checkbox, a nested scroll view and several text views and
 * containers. inflate builds the tree from the layout resource and hands it to bind, the single
 * place that resolves views by id. bind checks each lookup in turn and throws a
 * NullPointerException naming the first id it cannot find. Only after all eighteen succeed does it
 * run the private constructor. The root is a ConstraintLayout, returned by getRoot, and the other
 * fields are public, final and non-null once an instance exists.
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

public final class ModuleLoginFragmentInputPhoneBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is a view that bind located under the root. Each is final and
   * non-null, so it keeps pointing at the same view even if the layout tree is later changed by
   * other code.
   */
  @NonNull
  public final TextView andText;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final ImageTextButton btnLogin;

  @NonNull
  public final TextView btnPwdLogin;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final AppCompatEditText etMobileCode;

  /**
   * Typed as SectionEditText rather than a plain EditText, so the layout must declare that view
   * with that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SectionEditText etMobileNumber;

  @NonNull
  public final TextView line1;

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
   * Private, so instances are built only after bind's null checks. Eleven of the parameters are
   * TextViews, so a misplaced argument would compile and silently bind the wrong field; keep the
   * order identical to the call in bind.
   */
  private ModuleLoginFragmentInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView andText, @NonNull TextView btnCode, @NonNull ImageTextButton btnLogin,
      @NonNull TextView btnPwdLogin, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clPhone, @NonNull AppCompatEditText etMobileCode,
      @NonNull SectionEditText etMobileNumber, @NonNull TextView line1,
      @NonNull TextView privacyAgreementBtn, @NonNull AppCompatCheckBox privacyCheckBox,
      @NonNull NestedScrollView scrollView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textEnd, @NonNull CommonTitleView titleLayout,
      @NonNull TextView userAgreementBtn) {
    this.rootView = rootView;
    this.andText = andText;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.btnPwdLogin = btnPwdLogin;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etMobileCode = etMobileCode;
    this.etMobileNumber = etMobileNumber;
    this.line1 = line1;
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
    // Returns the root given to bind, the view a caller adds to a container when inflate did not
    // attach it.
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root therefore gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's own root instead of the parent.
    // Attaching is left to the next lines, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.module_login_fragment_input_phone, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here, after the optional addView, so a failed bind can leave the
    // root already attached.
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentInputPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block runs the lookups in the order written, and each break jumps to the error path with
    // id set to the id just tried. For example, if privacy_check_box is missing, the first ten
    // views were found, id equals R.id.privacy_check_box, and the eight later views are never
    // looked up.
    missingId: {
      id = R.id.and_text;
      // findChildViewById looks at any depth below rootView, so views inside containers such as
      // scroll_view are found too. The root itself is never matched.
      TextView andText = ViewBindings.findChildViewById(rootView, id);
      if (andText == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageTextButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_pwd_login;
      TextView btnPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLogin == null) {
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
      // The result is assigned to a SectionEditText, so a view with this id of another class fails
      // the assignment with a ClassCastException rather than returning null.
      SectionEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      // Reached only with all eighteen views non-null. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ModuleLoginFragmentInputPhoneBinding((ConstraintLayout) rootView, andText, btnCode,
          btnLogin, btnPwdLogin, clCode, clPhone, etMobileCode, etMobileNumber, line1,
          privacyAgreementBtn, privacyCheckBox, scrollView, text1, text2, text3, textEnd,
          titleLayout, userAgreementBtn);
    }
    // getResourceName maps the int id back to its package:id/name text for the message. It expects
    // an id that exists among the app's resources, and every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
