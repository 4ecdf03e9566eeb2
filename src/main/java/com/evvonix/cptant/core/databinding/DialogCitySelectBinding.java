/*
 * Binds the dialog_city_select layout: a ConstraintLayout root holding a confirm ImageTextButton,
 * a delete image, a FrameLayout picker container and a title TextView. inflate creates the tree
 * and passes it to bind, which resolves the four children by id before constructing the binding. A
 * missing child ends in an exception rather than a partly filled object.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class DialogCitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Held as a FrameLayout reference only; this class puts no children into it.
   */
  @NonNull
  public final FrameLayout pickerParentView;

  @NonNull
  public final TextView tvTitle;

  private DialogCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnConfirm, @NonNull AppCompatImageView ivDelete,
      @NonNull FrameLayout pickerParentView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDelete = ivDelete;
    this.pickerParentView = pickerParentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving it to the caller to attach getRoot().
   */
  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, and the add happens here after inflation.
   * Passing attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run btn_confirm, iv_delete, picker_parent_view, tv_title, so the earliest missing
    // one in that order names the error.
    missingId: {
      id = R.id.btn_confirm;
      ImageTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.picker_parent_view;
      FrameLayout pickerParentView = ViewBindings.findChildViewById(rootView, id);
      if (pickerParentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogCitySelectBinding((ConstraintLayout) rootView, btnConfirm, ivDelete,
          pickerParentView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
