/*
 * Binds module_auth_dialog_time_out: two ImageViews and two TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the four children in declaration order
 * and builds the binding only when all exist. Any missing view stops the process with a
 * NullPointerException naming its ID.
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

public final class ModuleAuthDialogTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private and bind is its sole caller, passing only views it has already
   * checked for null.
   */
  private ModuleAuthDialogTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivDelete, @NonNull TextView resetBtn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
    this.resetBtn = resetBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthDialogTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthDialogTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent provides only layout params and the explicit
    // addView attaches it. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_auth_dialog_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthDialogTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id holding the ID just searched.
    // For example, if reset_btn is absent, image and iv_delete pass and the message names
    // reset_btn.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException for a root of another type, even when all
      // children are found.
      return new ModuleAuthDialogTimeOutBinding((ConstraintLayout) rootView, image, ivDelete,
          resetBtn, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
