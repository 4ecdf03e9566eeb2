/*
 * Gives typed access to the single-wheel picker dialog layout, with the same four child ids and
 * root type as the time-picker binding but a different layout resource. inflate creates the tree
 * and delegates to bind. bind either returns a holder of every required view or fails with the
 * first missing id.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.encounter.R;

public final class ModuleEncounterDialogSingleWheelPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout pickerParentView;

  @NonNull
  public final TextView tvTitle;

  private ModuleEncounterDialogSingleWheelPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull FrameLayout pickerParentView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.pickerParentView = pickerParentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterDialogSingleWheelPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogSingleWheelPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root. addView then attaches it
    // only when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_encounter_dialog_single_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogSingleWheelPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The id assigned just before a failed lookup is what the
    // exception reports.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so a view with this id that is not an ImageTextButton fails
      // with ClassCastException at this assignment rather than giving null.
      ImageTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // All four children exist at this point. Casting the root assumes the layout's top element
      // is a ConstraintLayout.
      return new ModuleEncounterDialogSingleWheelPickerBinding((ConstraintLayout) rootView,
          btnConfirm, ivClose, pickerParentView, tvTitle);
    }
    // For example, if only tv_title is missing, id holds tv_title's id and the message ends with
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
