/*
 * Gives typed access to a row layout with an arrow icon and two text views under a
 * ConstraintLayout root. inflate creates it and passes the root to bind, which either returns a
 * holder of all three views or throws for the first id it cannot find.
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

public final class ModuleEncounterEditItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ModuleEncounterEditItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterEditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The row is unattached and has no parent-based LayoutParams until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterEditItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams, with attach false, so the root comes back. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.module_encounter_edit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterEditItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id on the view that was missing. Any
    // later view is then skipped.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached once iv_arrow, tv_name and tv_value all resolve. The root must be a
      // ConstraintLayout or the cast throws.
      return new ModuleEncounterEditItemViewBinding((ConstraintLayout) rootView, ivArrow, tvName,
          tvValue);
    }
    // Example: with iv_arrow found but tv_name missing, the exception message ends with
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
