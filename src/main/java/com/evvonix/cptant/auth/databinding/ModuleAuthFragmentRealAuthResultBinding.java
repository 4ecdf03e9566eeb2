/*
 * Maps the module_auth_fragment_real_auth_result layout onto typed fields: the restart button, the
 * gender image, the title bar and two text views. inflate loads the layout and hands its root to
 * bind, which finds each view by id in a fixed order. It returns an instance only when all five
 * are present and otherwise throws a NullPointerException naming the first absent id. Callers then
 * reach the views through the public fields and getRoot, with no further id lookups.
 */
package com.evvonix.cptant.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.auth.R;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class ModuleAuthFragmentRealAuthResultBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnRestartAuth;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvAuthState;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ModuleAuthFragmentRealAuthResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnRestartAuth, @NonNull ImageView ivGender,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvAuthDesc,
      @NonNull TextView tvAuthState) {
    this.rootView = rootView;
    this.btnRestartAuth = btnRestartAuth;
    this.ivGender = ivGender;
    this.titleLayout = titleLayout;
    this.tvAuthDesc = tvAuthDesc;
    this.tvAuthState = tvAuthState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so attaching needs a real
    // container.
    View root = inflater.inflate(R.layout.module_auth_fragment_real_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Checks go btn_restart_auth, iv_gender, title_layout, tv_auth_desc, tv_auth_state; only the
    // first missing one reaches the message, even when several are absent.
    missingId: {
      id = R.id.btn_restart_auth;
      ImageTextButton btnRestartAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartAuth == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, even after all
      // five lookups succeed.
      return new ModuleAuthFragmentRealAuthResultBinding((ConstraintLayout) rootView,
          btnRestartAuth, ivGender, titleLayout, tvAuthDesc, tvAuthState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
