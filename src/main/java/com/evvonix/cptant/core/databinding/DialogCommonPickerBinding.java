/*
 * Binds the dialog_common_picker layout: a ConstraintLayout root with a confirm ImageTextButton,
 * an image, a delete image, a divider-like View, a FrameLayout picker container and title and
 * subtitle TextViews. inflate builds the tree and delegates to bind. bind checks the seven
 * children in declaration order and creates the binding only when every one is present, so all
 * public fields are non-null once an instance exists.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class DialogCommonPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnConfirm;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * Kept as a FrameLayout reference; the binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout pickerParentView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnConfirm, @NonNull ImageView image1,
      @NonNull AppCompatImageView ivDelete, @NonNull View line1,
      @NonNull FrameLayout pickerParentView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.image1 = image1;
    this.ivDelete = ivDelete;
    this.line1 = line1;
    this.pickerParentView = pickerParentView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach; the root is returned
   * unattached.
   */
  @NonNull
  public static DialogCommonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; this method adds the root to parent itself when attachToParent is
   * true. Because of that, attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogCommonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btn_confirm, image1, iv_delete, line1, picker_parent_view, tv_subtitle, tv_title.
   * For example, if both line1 and tv_title are missing, only line1 is reported, because the block
   * is left at the first failure.
   */
  @NonNull
  public static DialogCommonPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ImageTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.picker_parent_view;
      FrameLayout pickerParentView = ViewBindings.findChildViewById(rootView, id);
      if (pickerParentView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogCommonPickerBinding((ConstraintLayout) rootView, btnConfirm, image1,
          ivDelete, line1, pickerParentView, tvSubtitle, tvTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
