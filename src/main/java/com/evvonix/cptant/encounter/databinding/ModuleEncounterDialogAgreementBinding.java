/*
 * Binds the agreement dialog layout. inflate turns the layout into a view tree and hands it to
 * bind, which looks up the two buttons, the agreement and content texts, and tvBox by ID, and
 * builds the binding only when all five are found. getRoot returns the inflated ConstraintLayout.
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

import com.evvonix.cptant.encounter.R;

/**
 * Holds the views of the encounter agreement dialog layout. Every public field is non-null,
     because bind
 * throws before the private constructor runs if any lookup fails.
 */
public final class ModuleEncounterDialogAgreementBinding implements ViewBinding {
  /**
   * Kept private; callers reach the whole tree through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ImageView tvBox;

  @NonNull
  public final TextView tvContent;

  private ModuleEncounterDialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnPositive, @NonNull TextView tvAgreement,
      @NonNull ImageView tvBox, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPositive = btnPositive;
    this.tvAgreement = tvAgreement;
    this.tvBox = tvBox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.module_encounter_dialog_agreement, parent, false);
    // If attachToParent is true and the parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_box;
      ImageView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModuleEncounterDialogAgreementBinding((ConstraintLayout) rootView, btnCancel,
          btnPositive, tvAgreement, tvBox, tvContent);
    }
    // Example: a root that lacks btn_positive stops after the second lookup, and the message
    // carries the resource name for btn_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
