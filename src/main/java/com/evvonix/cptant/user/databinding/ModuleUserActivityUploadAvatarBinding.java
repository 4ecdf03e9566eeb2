/*
 * Binds the upload-avatar screen layout, exposing twelve child views as non-null fields and the
 * root ConstraintLayout through getRoot. The twelve are an ImageTextButton, a ShapeableImageView,
 * five ImageViews, four TextViews and a CommonTitleView. The inflate overloads inflate the layout
 * and hand it to bind. bind finds each child by resource ID in a fixed order and constructs the
 * binding only when all twelve are present. On the first view that is not found, it stops and
 * throws a NullPointerException naming that view's resource name.
 */
package com.evvonix.cptant.user.databinding;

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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleUserActivityUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnNext;

  /**
   * Typed as ShapeableImageView, so a view with this ID of any other class fails binding with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView btnUploadImage;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Three separate ImageView fields, each bound to its own ID; bind requires all three to be
   * present.
   */
  @NonNull
  public final ImageView ivErrorDef1;

  @NonNull
  public final ImageView ivErrorDef2;

  @NonNull
  public final ImageView ivErrorDef3;

  @NonNull
  public final ImageView ivSuccessDef;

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
   * Private, so instances come only from bind, which has confirmed all twelve children are
   * non-null before calling it.
   */
  private ModuleUserActivityUploadAvatarBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout parameters during inflation; the root is attached afterwards
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ModuleUserActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_activity_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityUploadAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out of this block leaves id naming the
    // view that failed; views after it are never searched.
    missingId: {
      id = R.id.btn_next;
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      // findChildViewById is generic; if the ID matches a view of a different class, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      ShapeableImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModuleUserActivityUploadAvatarBinding((ConstraintLayout) rootView, btnNext,
          btnUploadImage, ivDelete, ivErrorDef1, ivErrorDef2, ivErrorDef3, ivSuccessDef, text2,
          text3, titleLayout, tvUploadDesc, tvUploadTitle);
    }
    // Example: if only tv_upload_title is missing, all eleven earlier lookups succeed, id holds
    // R.id.tv_upload_title, and the message ends with a resource name ending in
    // id/tv_upload_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
