/*
 * Gives typed access to the time-picker dialog layout's four required child views and its root.
 * inflate builds the view tree and passes the root to bind. bind looks each child up by id and
 * either returns a holder that never changes afterwards or throws with the name of the first
 * missing id.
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

public final class ModuleEncounterDialogFragmentTimePickerBinding implements ViewBinding {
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

  private ModuleEncounterDialogFragmentTimePickerBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleEncounterDialogFragmentTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is not attached and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogFragmentTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not parent. Parent
    // only shapes the LayoutParams, and addView below attaches on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_encounter_dialog_fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogFragmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left by break it names the missing
    // view, and no later view is searched.
    missingId: {
      id = R.id.btn_confirm;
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

      // Only reached when all four lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ModuleEncounterDialogFragmentTimePickerBinding((ConstraintLayout) rootView,
          btnConfirm, ivClose, pickerParentView, tvTitle);
    }
    // For example, with btn_confirm and iv_close found but picker_parent_view absent, the message
    // ends with id/picker_parent_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
