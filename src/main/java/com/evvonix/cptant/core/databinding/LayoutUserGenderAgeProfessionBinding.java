package com.evvonix.cptant.core.databinding;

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

import com.evvonix.cptant.core.R;

/**
 * A view binding class for the layout file "layout_user_gender_age_profession.xml".
 */
public final class LayoutUserGenderAgeProfessionBinding implements ViewBinding {
  /**
   * rootView is set once at construction, and getRoot always returns this same ConstraintLayout,
   * which holds ivGender and tvProfession among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivGender;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView tvProfession;

  private LayoutUserGenderAgeProfessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGender, @NonNull TextView tvProfession) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * @param inflater The inflater from which to inflate this class.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutUserGenderAgeProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * The given {@code root} supplies the LayoutParams of the inflated view.
   * If {@code attachToRoot} is true, the inflated view is attached to the {@code root}.
   * @param inflater The inflater from which to inflate this class.
   * @param root The parent whose LayoutParams are used for the inflated view.
   * @param attachToRoot Whether the inflated view should be attached to the {@code root}.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutUserGenderAgeProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is told not to attach, so it returns this layout's own root rather than the
    // parent, and bind gets the view that owns these IDs; root still supplies the LayoutParams.
    View view = inflater.inflate(R.layout.layout_user_gender_age_profession, root, false);
    if (attachToRoot) {
      // If attachToRoot is true while root is null, this throws NullPointerException after
      // inflation.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a new instance of this class from a {@code root} view.
   * @param rootView The root view from which to bind.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutUserGenderAgeProfessionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so a break names the first missing view in lookup
    // order: iv_gender before tv_profession.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutUserGenderAgeProfessionBinding((ConstraintLayout) rootView, ivGender,
          tvProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
