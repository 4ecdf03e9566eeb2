/*
 * Binds the account edit dialog layout to typed view fields. inflate builds the tree and passes
 * its root to bind. bind searches beneath that root for each required view, one ID after another,
 * and either builds the binding from all of them or throws on the first one that is absent, so a
 * partly bound object never exists. getRoot hands back the ConstraintLayout root.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;

/**
 * Holds the views of the WeChat account edit dialog layout: the account field, the visibility
 * choice with its arrow, close and save. Every public field is non-null, because bind throws
 * before the private constructor runs if any lookup fails.
 */
public final class ModuleUserDialogFragmentEditWechatAccountBinding implements ViewBinding {
  /**
   * The layout's root as bind received it; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContentType;

  private ModuleUserDialogFragmentEditWechatAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnSave,
      @NonNull EditText etContent,
      @NonNull ImageView ivArrow,
      @NonNull TextView tvClose,
      @NonNull TextView tvContentType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.tvClose = tvClose;
    this.tvContentType = tvContentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserDialogFragmentEditWechatAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached, and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentEditWechatAccountBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. With true,
    // inflate would return parent, and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(
        R.layout.module_user_dialog_fragment_edit_wechat_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserDialogFragmentEditWechatAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.btn_save;
      ImageTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // iv_arrow is required like every other view, so a layout without the arrow fails bind
      // instead of leaving the field null.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast still fails if the root is not a
      // ConstraintLayout.
      return new ModuleUserDialogFragmentEditWechatAccountBinding(
          (ConstraintLayout) rootView, btnSave, etContent, ivArrow, tvClose, tvContentType);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names an
    // entry such as id/iv_arrow rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
