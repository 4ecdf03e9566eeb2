/*
 * Binds the city picker dialog layout. inflate builds the view tree, then bind looks up
 * btn_confirm, iv_close and picker_parent_view in that order and builds the binding around the
 * root ConstraintLayout only when all three exist.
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

import com.evvonix.cptant.encounter.R;

/**
 * Holds the views of the encounter city picker dialog layout. Every public field is non-null,
     because bind
 * throws before the private constructor runs if any lookup fails.
 */
public final class ModuleEncounterDialogFragmentCityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout pickerParentView;

  private ModuleEncounterDialogFragmentCityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull FrameLayout pickerParentView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.pickerParentView = pickerParentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterDialogFragmentCityPickerBinding inflate(@NonNull LayoutInflater
      inflater) {
    // Nothing is attached, and with no parent the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogFragmentCityPickerBinding inflate(@NonNull LayoutInflater
      inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, which
    // bind expects.
    View root = inflater.inflate(R.layout.module_encounter_dialog_fragment_city_picker, parent,
        false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogFragmentCityPickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: if btn_confirm exists but iv_close does not, id holds iv_close at the break and
      // the exception names it, even when picker_parent_view is also missing.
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

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ModuleEncounterDialogFragmentCityPickerBinding((ConstraintLayout) rootView,
          btnConfirm, ivClose, pickerParentView);
    }
    // getResourceName turns the int ID into the resource's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
