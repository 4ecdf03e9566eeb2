/*
 * Binds a ConstraintLayout layout holding two image views and a text view to final fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind is the only caller of the
 * private constructor and succeeds only when iv_image, iv_triangle and tv_text are all found, so
 * callers get either a full binding or an exception.
 */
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

public final class LayoutSelectorFilterGenderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvText;

  private LayoutSelectorFilterGenderButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSelectorFilterGenderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorFilterGenderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent even though the inflater does not attach;
    // attachment is the addView below, reached only when requested.
    View root = inflater.inflate(R.layout.layout_selector_filter_gender_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorFilterGenderButtonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, triangle, text and stop at the first miss; with iv_triangle
    // and tv_text both absent, only iv_triangle is reported.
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

      // The root cast runs last, after every child exists.
      return new LayoutSelectorFilterGenderButtonBinding((ConstraintLayout) rootView, ivImage,
          ivTriangle, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
