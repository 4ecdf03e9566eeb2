/*
 * Gives typed access to the ten child views of the second forget-password layout, including the
 * two AppCompatEditText fields etNewPwd and etVerifyPwd. It follows the same path as the other
 * holders here: inflate builds R.layout.module_login_fragment_forget_pwd_step2 and calls bind, and
 * bind resolves each child before the private constructor stores it. getRoot hands back the outer
 * ConstraintLayout for use as the fragment's view. Any absent child stops construction with an
 * exception that names the ID.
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
import com.evvonix.cptant.login.R;

/**
 * Holds no state beyond the view references, which remain tied to the tree passed into bind.
 */
public final class ModuleLoginFragmentForgetPwdStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCodeLogin;

  @NonNull
  public final ImageTextButton btnLogin;

  @NonNull
  public final ConstraintLayout clNewPwd;

  @NonNull
  public final ConstraintLayout clVerifyPwd;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etVerifyPwd;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Only reachable from bind, which guarantees that none of these arguments is null.
   */
  private ModuleLoginFragmentForgetPwdStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCodeLogin, @NonNull ImageTextButton btnLogin,
      @NonNull ConstraintLayout clNewPwd, @NonNull ConstraintLayout clVerifyPwd,
      @NonNull AppCompatEditText etNewPwd, @NonNull AppCompatEditText etVerifyPwd,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnCodeLogin = btnCodeLogin;
    this.btnLogin = btnLogin;
    this.clNewPwd = clNewPwd;
    this.clVerifyPwd = clVerifyPwd;
    this.etNewPwd = etNewPwd;
    this.etVerifyPwd = etVerifyPwd;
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
   * Uses a null parent and no attachment, so the returned root has no container layout params.
   */
  @NonNull
  public static ModuleLoginFragmentForgetPwdStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentForgetPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so the inflater's return value is the layout root and not the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.module_login_fragment_forget_pwd_step2, parent, false);
    // When this is true, parent must be the container the caller wants; the root is added as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentForgetPwdStep2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the listed order, and the first null exits the block. For example, a layout
    // missing et_verify_pwd gets through five successful lookups and leaves id at
    // R.id.et_verify_pwd; text1, text2, text3 and title_layout are never searched.
    missingId: {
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

      // The root is cast to ConstraintLayout without a check, so a layout whose top element
      // differs fails here with ClassCastException.
      return new ModuleLoginFragmentForgetPwdStep2Binding((ConstraintLayout) rootView, btnCodeLogin,
          btnLogin, clNewPwd, clVerifyPwd, etNewPwd, etVerifyPwd, text1, text2, text3, titleLayout);
    }
    // Converts the stored int ID to its resource name, so the message reads as the layout ID
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
