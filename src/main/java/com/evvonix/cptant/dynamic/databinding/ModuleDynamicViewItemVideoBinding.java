/*
 * Wraps a layout whose root is a FrameLayout holding a PrepareView with id prepare_view and a
 * FilletFrameLayout with id video_root, and exposes both as final fields. These are the same two
 * ids as the near-video binding, with a FrameLayout root instead. Both inflate overloads end in
 * bind, the only way to get an instance, since the constructor is private.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.FilletFrameLayout;
import com.evvonix.cptant.dynamic.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ModuleDynamicViewItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final FilletFrameLayout videoRoot;

  private ModuleDynamicViewItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PrepareView prepareView, @NonNull FilletFrameLayout videoRoot) {
    this.rootView = rootView;
    this.prepareView = prepareView;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_view_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemVideoBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ModuleDynamicViewItemVideoBinding((FrameLayout) rootView, prepareView, videoRoot);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
