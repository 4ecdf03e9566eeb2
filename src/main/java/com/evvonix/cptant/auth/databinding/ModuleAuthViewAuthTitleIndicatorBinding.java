/*
 * Binds the module_auth_view_auth_title_indicator layout to two images and two text views under a
 * ConstraintLayout root. inflate loads the layout and hands the root to bind. bind looks up
 * iv_choiceness, iv_real, tv_line1 and tv_line2 in that order and returns an instance only when
 * all four are found. Otherwise it throws, naming the first absent id.
 */
package com.evvonix.cptant.auth.databinding;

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

import com.evvonix.cptant.auth.R;

public final class ModuleAuthViewAuthTitleIndicatorBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot so the whole layout can be added to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoiceness;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  /**
   * Private, so instances are built only by bind, once all four views have been found non-null.
   */
  private ModuleAuthViewAuthTitleIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoiceness, @NonNull ImageView ivReal, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.ivChoiceness = ivChoiceness;
    this.ivReal = ivReal;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthViewAuthTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root carries no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthViewAuthTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so it can shape layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_auth_view_auth_title_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthViewAuthTitleIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // With iv_real and tv_line2 both missing, the block exits at iv_real and that is the only id
    // named in the exception.
    missingId: {
      id = R.id.iv_choiceness;
      ImageView ivChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceness == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four lookups succeed.
      return new ModuleAuthViewAuthTitleIndicatorBinding((ConstraintLayout) rootView, ivChoiceness,
          ivReal, tvLine1, tvLine2);
    }
    // getResourceName gives the package:id/entry form of the id left in id, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
