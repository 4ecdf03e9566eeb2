/*
 * Binds the gift animation dialog layout, an ImageView and a Lottie LottieAnimationView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks both children
 * before constructing the object, so neither public field is ever null.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogFragmentGiftAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * Typed as Lottie's LottieAnimationView, so the view under lottie_anim_view must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimView;

  private ModuleViperDialogFragmentGiftAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root, not the parent; the parent, if any,
    // still sets its layout params.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_gift_anim, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentGiftAnimBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // iv_dismiss is tried before lottie_anim_view, so when both are absent the exception names
    // iv_dismiss.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      return new ModuleViperDialogFragmentGiftAnimBinding((ConstraintLayout) rootView, ivDismiss,
          lottieAnimView);
    }
    // The message carries the full resource name in the form package:type/entry rather than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
