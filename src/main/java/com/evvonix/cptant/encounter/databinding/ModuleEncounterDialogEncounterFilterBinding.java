/*
 * Binds the encounter filter dialog layout. inflate builds the view tree and passes its root to
 * bind, which looks up ten child views by ID in a fixed order, from btn_positive to tv_value, and
 * constructs the binding only after every lookup succeeds. The three FilterButtonSelector fields,
 * the two ConstraintLayout sections, the close image and the text views are then exposed as final
 * fields, and getRoot returns the root ConstraintLayout.
 */
package com.evvonix.cptant.encounter.databinding;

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

import com.evvonix.cptant.core.widget.FilterButtonSelector;
import com.evvonix.cptant.encounter.R;

/**
 * Holds the views of the encounter filter dialog layout. Every public field is non-null, because
     bind
 * throws before the private constructor runs if any lookup fails.
 */
public final class ModuleEncounterDialogEncounterFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach the whole tree through it rather than through a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final FilterButtonSelector genderLady;

  @NonNull
  public final FilterButtonSelector genderLimit;

  @NonNull
  public final FilterButtonSelector genderMale;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvValue;

  private ModuleEncounterDialogEncounterFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPositive, @NonNull TextView btnReset,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clTime,
      @NonNull FilterButtonSelector genderLady, @NonNull FilterButtonSelector genderLimit,
      @NonNull FilterButtonSelector genderMale, @NonNull ImageView ivClose,
      @NonNull TextView tvTimeValue, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.btnReset = btnReset;
    this.clAddress = clAddress;
    this.clTime = clTime;
    this.genderLady = genderLady;
    this.genderLimit = genderLimit;
    this.genderMale = genderMale;
    this.ivClose = ivClose;
    this.tvTimeValue = tvTimeValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterDialogEncounterFilterBinding inflate(@NonNull LayoutInflater
      inflater) {
    // With a null parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogEncounterFilterBinding inflate(@NonNull LayoutInflater
      inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching, when
    // asked for, is done by addView instead.
    View root = inflater.inflate(R.layout.module_encounter_dialog_encounter_filter, parent, false);
    // Asking to attach while passing a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogEncounterFilterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      // Lookup order decides the reported ID: if both cl_time and gender_lady are absent, the
      // search stops at cl_time, the fourth lookup, and the error names it.
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // A view with this ID that is not a FilterButtonSelector fails with ClassCastException at
      // this assignment rather than being reported as missing.
      id = R.id.gender_lady;
      FilterButtonSelector genderLady = ViewBindings.findChildViewById(rootView, id);
      if (genderLady == null) {
        break missingId;
      }

      id = R.id.gender_limit;
      FilterButtonSelector genderLimit = ViewBindings.findChildViewById(rootView, id);
      if (genderLimit == null) {
        break missingId;
      }

      id = R.id.gender_male;
      FilterButtonSelector genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout, even after all ten
      // lookups succeed.
      return new ModuleEncounterDialogEncounterFilterBinding((ConstraintLayout) rootView,
          btnPositive, btnReset, clAddress, clTime, genderLady, genderLimit, genderMale,
          ivClose, tvTimeValue, tvValue);
    }
    // The exception message holds the resource name, not the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
