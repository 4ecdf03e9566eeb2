/*
 * Wraps the views of the module_user_layout_user_like_button layout so callers reach its image
 * child and text child through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which checks that each required child exists and builds an instance only when every one is
 * found. Any missing child stops binding with an exception, so a half-bound object never exists.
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

public final class ModuleUserLayoutUserLikeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLike;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds non-null ivLike
   * and tvLike.
   */
  private ModuleUserLayoutUserLikeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutUserLikeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutUserLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the root. Attaching
    // happens through addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.module_user_layout_user_like_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutUserLikeButtonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModuleUserLayoutUserLikeButtonBinding((ConstraintLayout) rootView, ivLike, tvLike);
    }
    // id still holds the last id tried. If iv_like is found but tv_like is not, the message names
    // tv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
