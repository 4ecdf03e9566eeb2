/*
 * Wraps a layout whose root is a ConstraintLayout holding a PrepareView with id prepare_view and a
 * FilletFrameLayout with id video_root, and exposes both as final fields. Both inflate overloads
 * end in bind, which also accepts an already inflated view. bind is the only way to get an
 * instance, since the constructor is private.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.FilletFrameLayout;
import com.evvonix.cptant.dynamic.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ModuleDynamicViewItemNearVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final FilletFrameLayout videoRoot;

  private ModuleDynamicViewItemNearVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrepareView prepareView, @NonNull FilletFrameLayout videoRoot) {
    this.rootView = rootView;
    this.prepareView = prepareView;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemNearVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemNearVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_near_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemNearVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // prepare_view is checked first, so if both views are absent the message names prepare_view.
      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.video_root;
      FilletFrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModuleDynamicViewItemNearVideoBinding((ConstraintLayout) rootView, prepareView,
          videoRoot);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
