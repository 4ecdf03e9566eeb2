/*
 * Inflates or wraps the module_dynamic_activity_dynamic_image_detail layout and holds typed
 * references to its eight required child views, among them a ViewPager2, a FrameLayout named
 * videoRoot and a PrepareView. Both inflate overloads go through bind, which looks the views up by
 * id in a fixed order and calls the private constructor only when all are found. The first missing
 * id is reported in a NullPointerException. getRoot returns the ConstraintLayout root.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.dynamic.R;
import com.evvonix.cptant.dynamic.widget.BottomCommentView;
import com.qrain.stateview.StateLayout;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ModuleDynamicActivityDynamicImageDetailBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. bind casts its argument to ConstraintLayout, so the
   * layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomCommentView bottomLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final FrameLayout videoRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private ModuleDynamicActivityDynamicImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomCommentView bottomLayout, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivArrow, @NonNull PrepareView prepareView,
      @NonNull StateLayout stateLayout, @NonNull CommonTitleView titleLayout,
      @NonNull FrameLayout videoRoot, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clBottom = clBottom;
    this.ivArrow = ivArrow;
    this.prepareView = prepareView;
    this.stateLayout = stateLayout;
    this.titleLayout = titleLayout;
    this.videoRoot = videoRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityDynamicImageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams from the inflater and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicImageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here. Attaching is done separately so that the inflated
    // root, not the parent, is what bind gets.
    View root = inflater.inflate(R.layout.module_dynamic_activity_dynamic_image_detail, parent,
        false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicImageDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // Checks stop at the first miss. If prepare_view and view_pager2 were both absent, the error
      // would name prepare_view.
      id = R.id.bottom_layout;
      BottomCommentView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_root;
      FrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all eight views were found.
      return new ModuleDynamicActivityDynamicImageDetailBinding((ConstraintLayout) rootView,
          bottomLayout, clBottom, ivArrow, prepareView, stateLayout, titleLayout, videoRoot,
          viewPager2);
    }
    // id still holds the failed lookup's value, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
