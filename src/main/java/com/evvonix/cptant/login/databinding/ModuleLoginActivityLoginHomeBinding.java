/*
 * Binds the module_login_activity_login_home layout. inflate builds the view tree and hands its
 * root to bind, which looks up seven required child views by id and keeps them in public final
 * fields next to the ConstraintLayout root. Callers reach the widgets through these fields instead
 * of calling findViewById themselves. If any of the seven is absent, bind throws a
 * NullPointerException naming the first missing id, so no half-filled binding is returned.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;

public final class ModuleLoginActivityLoginHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView andText;

  @NonNull
  public final ImageTextButton btnOnekeyLogin;

  @NonNull
  public final ImageTextButton btnOtherLogin;

  @NonNull
  public final TextView privacyAgreementBtn;

  @NonNull
  public final AppCompatCheckBox privacyCheckBox;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView userAgreementBtn;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ModuleLoginActivityLoginHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView andText, @NonNull ImageTextButton btnOnekeyLogin,
      @NonNull ImageTextButton btnOtherLogin, @NonNull TextView privacyAgreementBtn,
      @NonNull AppCompatCheckBox privacyCheckBox, @NonNull TextView textEnd,
      @NonNull TextView userAgreementBtn) {
    this.rootView = rootView;
    this.andText = andText;
    this.btnOnekeyLogin = btnOnekeyLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.privacyAgreementBtn = privacyAgreementBtn;
    this.privacyCheckBox = privacyCheckBox;
    this.textEnd = textEnd;
    this.userAgreementBtn = userAgreementBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout params from the
    // parent; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.module_login_activity_login_home, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivityLoginHomeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // holding the id of the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both privacy_check_box and
      // text_end were absent, only privacy_check_box would be reported.
      id = R.id.and_text;
      TextView andText = ViewBindings.findChildViewById(rootView, id);
      if (andText == null) {
        break missingId;
      }

      id = R.id.btn_onekey_login;
      ImageTextButton btnOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      ImageTextButton btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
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

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.user_agreement_btn;
      TextView userAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ModuleLoginActivityLoginHomeBinding((ConstraintLayout) rootView, andText,
          btnOnekeyLogin, btnOtherLogin, privacyAgreementBtn, privacyCheckBox, textEnd,
          userAgreementBtn);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
