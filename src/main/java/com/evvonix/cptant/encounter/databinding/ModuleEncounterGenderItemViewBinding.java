/*
 * Binds the gender item layout's root ConstraintLayout, its checkbox and its four text views to
 * typed final fields, so callers need no repeated id lookups. Both inflate overloads end in bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first id it could not find. Because the constructor is private, bind is the only way to get an
 * instance.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.encounter.R;

public final class ModuleEncounterGenderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAdd;

  @NonNull
  public final TextView tvGenderLady;

  @NonNull
  public final TextView tvGenderLimit;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind can build an instance, and only after all five lookups have succeeded;
   * no field is ever null.
   */
  private ModuleEncounterGenderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAdd, @NonNull TextView tvGenderLady,
      @NonNull TextView tvGenderLimit, @NonNull TextView tvGenderMale, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbAdd = cbAdd;
    this.tvGenderLady = tvGenderLady;
    this.tvGenderLimit = tvGenderLimit;
    this.tvGenderMale = tvGenderMale;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterGenderItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterGenderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.module_encounter_gender_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterGenderItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If cb_add is found but tv_gender_lady is not, id is left
      // holding tv_gender_lady, and that name goes into the exception.
      id = R.id.cb_add;
      AppCompatCheckBox cbAdd = ViewBindings.findChildViewById(rootView, id);
      if (cbAdd == null) {
        break missingId;
      }

      id = R.id.tv_gender_lady;
      TextView tvGenderLady = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLady == null) {
        break missingId;
      }

      id = R.id.tv_gender_limit;
      TextView tvGenderLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLimit == null) {
        break missingId;
      }

      id = R.id.tv_gender_male;
      TextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ModuleEncounterGenderItemViewBinding((ConstraintLayout) rootView, cbAdd,
          tvGenderLady, tvGenderLimit, tvGenderMale, tvName);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
