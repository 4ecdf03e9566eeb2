/*
 * Wraps the invite-number layout: an EditText for the count, a control container, minus and plus
 * text views and a name label, all held as final typed fields. inflate builds the view tree and
 * hands it to bind. bind resolves every required child by id and then calls the private
 * constructor. If any child is missing, no binding is created and a NullPointerException names the
 * absent id.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.encounter.R;

public final class ModuleEncounterInviteNumberViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayoutCompat llControl;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlus;

  /**
   * Reached only from bind with five non-null views, so callers may use every field without null
   * checks.
   */
  private ModuleEncounterInviteNumberViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumber, @NonNull LinearLayoutCompat llControl,
      @NonNull TextView tvMinus, @NonNull TextView tvName, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llControl = llControl;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterInviteNumberViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterInviteNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.module_encounter_invite_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterInviteNumberViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order et_number, ll_control, tv_minus, tv_name, tv_plus. A layout lacking
      // both tv_minus and tv_plus reports only tv_minus, because the first failure breaks out of
      // the block.
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayoutCompat llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new ModuleEncounterInviteNumberViewBinding((ConstraintLayout) rootView, etNumber,
          llControl, tvMinus, tvName, tvPlus);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
