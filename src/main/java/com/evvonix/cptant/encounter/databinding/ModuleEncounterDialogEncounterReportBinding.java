/*
 * Binds the encounter report dialog layout, whose only required child is btn_report. inflate
 * creates the view tree and bind looks up that button, then either builds the binding around the
 * root ConstraintLayout or throws with the missing view's resource name.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.encounter.R;

/**
 * Holds the views of the encounter report dialog layout. Every public field is non-null, because
     bind
 * throws before the private constructor runs if any lookup fails.
 */
public final class ModuleEncounterDialogEncounterReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReport;

  private ModuleEncounterDialogEncounterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReport) {
    this.rootView = rootView;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterDialogEncounterReportBinding inflate(@NonNull LayoutInflater
      inflater) {
    // No parent: the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogEncounterReportBinding inflate(@NonNull LayoutInflater
      inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs; attaching
    // is left to addView below, which throws a NullPointerException if attachToParent is true and
    // the parent is null.
    View root = inflater.inflate(R.layout.module_encounter_dialog_encounter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogEncounterReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ModuleEncounterDialogEncounterReportBinding((ConstraintLayout) rootView,
          btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
