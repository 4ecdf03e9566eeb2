/*
 * Binds a ConstraintLayout-rooted layout to three TextViews and exposes them as final fields.
 * Either inflate overload creates the tree and passes its root to bind. bind returns an instance
 * only when all three TextViews exist and throws otherwise.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicPopupGenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLady;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMale;

  /**
   * Private; bind supplies the arguments only after confirming each is non-null.
   */
  private ModuleDynamicPopupGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLady, @NonNull TextView tvLimit, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.tvLady = tvLady;
    this.tvLimit = tvLimit;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicPopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicPopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to derive layout params for the root; addView attaches it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_popup_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicPopupGenderSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run tv_lady, tv_limit, tv_male; with tv_limit absent, the block exits with id set to
    // R.id.tv_limit, and tv_male is never searched.
    missingId: {
      id = R.id.tv_lady;
      TextView tvLady = ViewBindings.findChildViewById(rootView, id);
      if (tvLady == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      return new ModuleDynamicPopupGenderSelectBinding((ConstraintLayout) rootView, tvLady, tvLimit,
          tvMale);
    }
    // The id is turned into its resource name so the exception text names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
