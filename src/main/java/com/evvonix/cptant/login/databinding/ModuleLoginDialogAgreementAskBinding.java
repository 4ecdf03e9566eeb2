/*
 * Binds the module_login_dialog_agreement_ask layout, holding its ConstraintLayout root and six
 * required children: the ImageTextButton btnNext, the ImageView ivDelete and four TextViews.
 * inflate builds the tree and passes the root to bind, which looks the six up by id in field
 * order. A binding is returned only when every one of them is present; otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.evvonix.cptant.login.databinding;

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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;

public final class ModuleLoginDialogAgreementAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnNext;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAgreementText1;

  @NonNull
  public final TextView tvAgreementText2;

  @NonNull
  public final TextView tvAgreementText3;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ModuleLoginDialogAgreementAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnNext, @NonNull ImageView ivDelete, @NonNull TextView text1,
      @NonNull TextView tvAgreementText1, @NonNull TextView tvAgreementText2,
      @NonNull TextView tvAgreementText3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivDelete = ivDelete;
    this.text1 = text1;
    this.tvAgreementText1 = tvAgreementText1;
    this.tvAgreementText2 = tvAgreementText2;
    this.tvAgreementText3 = tvAgreementText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginDialogAgreementAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginDialogAgreementAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_dialog_agreement_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginDialogAgreementAskBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // A break leaves this block with id equal to the lookup that failed, skipping the constructor
    // call at its end.
    missingId: {
      id = R.id.btn_next;
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The three agreement texts are checked in order 1, 2, 3; if tv_agreement_text2 and
      // tv_agreement_text3 are both absent, only tv_agreement_text2 is reported.
      id = R.id.tv_agreement_text1;
      TextView tvAgreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_text2;
      TextView tvAgreementText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_text3;
      TextView tvAgreementText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleLoginDialogAgreementAskBinding((ConstraintLayout) rootView, btnNext, ivDelete,
          text1, tvAgreementText1, tvAgreementText2, tvAgreementText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the problem is a view missing from the layout,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
