/*
 * Wraps one inflated ConstraintLayout and keeps eight required children: two ConstraintLayouts,
 * two ImageViews and four TextViews. Both inflate overloads end in bind, which tries the ids one
 * after another. Only when all eight are present does it pass them to the private constructor. The
 * first absent id stops binding and is reported by resource name in a NullPointerException, so a
 * returned instance always has every field set.
 */
package com.evvonix.cptant.dynamic.databinding;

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

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicDialogFragmentSelectVisibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested ConstraintLayout is a child found by id, distinct from the private root field.
   */
  @NonNull
  public final ConstraintLayout clAllVisible;

  @NonNull
  public final ConstraintLayout clMyselfVisible;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches both the field order and the order in which bind looks the views up.
   */
  private ModuleDynamicDialogFragmentSelectVisibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllVisible, @NonNull ConstraintLayout clMyselfVisible,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheck2, @NonNull TextView line1,
      @NonNull TextView text2, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAllVisible = clAllVisible;
    this.clMyselfVisible = clMyselfVisible;
    this.ivCheck = ivCheck;
    this.ivCheck2 = ivCheck2;
    this.line1 = line1;
    this.text2 = text2;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogFragmentSelectVisibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attaching, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentSelectVisibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since attaching would make it return the parent; adding by
    // hand below means bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.module_dynamic_dialog_fragment_select_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentSelectVisibleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: if iv_check2 is the only absent view, the first three lookups succeed and id holds
    // iv_check2 at the break, so line1, text2, tv_close and tv_title are skipped.
    missingId: {
      id = R.id.cl_all_visible;
      ConstraintLayout clAllVisible = ViewBindings.findChildViewById(rootView, id);
      if (clAllVisible == null) {
        break missingId;
      }

      id = R.id.cl_myself_visible;
      ConstraintLayout clMyselfVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMyselfVisible == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null by this point; the cast still requires the root itself
      // to be a ConstraintLayout.
      return new ModuleDynamicDialogFragmentSelectVisibleBinding((ConstraintLayout) rootView,
          clAllVisible, clMyselfVisible, ivCheck, ivCheck2, line1, text2, tvClose, tvTitle);
    }
    // Only the first absent id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
