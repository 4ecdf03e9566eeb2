/*
 * Binds the selector filter button layout and exposes its image, triangle icon and label text
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the three
 * children by id and either returns a holder with all of them set or throws with the resource name
 * of the first one it lacks. getRoot gives back the top view for adding to a screen.
 */
package com.evvonix.cptant.user.databinding;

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

import com.evvonix.cptant.user.R;

public final class ModuleUserLayoutSelectorFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvText;

  private ModuleUserLayoutSelectorFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivTriangle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivTriangle = ivTriangle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutSelectorFilterButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutSelectorFilterButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately gives the same attached result,
    // while bind still runs on the returned root in both cases.
    View root = inflater.inflate(R.layout.module_user_layout_selector_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutSelectorFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after iv_image, iv_triangle and tv_text are all found. The root must itself
      // be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleUserLayoutSelectorFilterButtonBinding((ConstraintLayout) rootView, ivImage,
          ivTriangle, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
