/*
 * Binds the module_auth_fragment_real_auth_upload_avatar layout to twelve typed view fields plus
 * its ConstraintLayout root. Either inflate overload loads the layout and passes the root to bind.
 * bind looks up each view by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that carries that id's resource name. When every lookup succeeds, it passes
 * all twelve views to the private constructor, which stores them in final fields, so callers use
 * the fields and getRoot instead of searching by id again.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleAuthFragmentRealAuthUploadAvatarBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the incoming root to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnNext;

  @NonNull
  public final ShapeableImageView btnUploadImage;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivErrorDef1, ivErrorDef2 and ivErrorDef3 are three distinct ImageViews, each bound from its
   * own id, and bind fails if any one of them is absent.
   */
  @NonNull
  public final ImageView ivErrorDef1;

  @NonNull
  public final ImageView ivErrorDef2;

  @NonNull
  public final ImageView ivErrorDef3;

  @NonNull
  public final ImageView ivSuccessDef;

  /**
   * text2 and text3 take their names straight from the ids text2 and text3 in the layout.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvUploadDesc;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Private, so the only path to an instance is bind, after all twelve views were found non-null;
   * arguments arrive in the same order as the fields.
   */
  private ModuleAuthFragmentRealAuthUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnNext, @NonNull ShapeableImageView btnUploadImage,
      @NonNull ImageView ivDelete, @NonNull ImageView ivErrorDef1, @NonNull ImageView ivErrorDef2,
      @NonNull ImageView ivErrorDef3, @NonNull ImageView ivSuccessDef, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvUploadDesc, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUploadImage = btnUploadImage;
    this.ivDelete = ivDelete;
    this.ivErrorDef1 = ivErrorDef1;
    this.ivErrorDef2 = ivErrorDef2;
    this.ivErrorDef3 = ivErrorDef3;
    this.ivSuccessDef = ivSuccessDef;
    this.text2 = text2;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.tvUploadDesc = tvUploadDesc;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthUploadAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthUploadAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so layout params come from it, and the
    // add happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_auth_fragment_real_auth_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthUploadAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Twelve lookups run from btn_next through tv_upload_title; if iv_delete and text3 are both
    // missing, the block exits at iv_delete and only that id is reported.
    missingId: {
      id = R.id.btn_next;
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      ShapeableImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The three error images are checked in index order, so a missing iv_error_def2 is reported
      // before a missing iv_error_def3.
      id = R.id.iv_error_def1;
      ImageView ivErrorDef1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorDef1 == null) {
        break missingId;
      }

      id = R.id.iv_error_def2;
      ImageView ivErrorDef2 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorDef2 == null) {
        break missingId;
      }

      id = R.id.iv_error_def3;
      ImageView ivErrorDef3 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorDef3 == null) {
        break missingId;
      }

      id = R.id.iv_success_def;
      ImageView ivSuccessDef = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessDef == null) {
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

      id = R.id.tv_upload_desc;
      TextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Seven of these arguments are ImageView or TextView, so swapping two of the same type, such
      // as ivErrorDef1 and ivErrorDef2, would still compile but store the wrong views. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleAuthFragmentRealAuthUploadAvatarBinding((ConstraintLayout) rootView, btnNext,
          btnUploadImage, ivDelete, ivErrorDef1, ivErrorDef2, ivErrorDef3, ivSuccessDef, text2,
          text3, titleLayout, tvUploadDesc, tvUploadTitle);
    }
    // Turns the numeric id left in id into its package:id/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
