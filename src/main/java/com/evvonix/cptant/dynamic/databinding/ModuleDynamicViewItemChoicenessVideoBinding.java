/*
 * Binds the choiceness-video item layout: a ConstraintLayout root with a PrepareView from the
 * video controller library and a FilletFrameLayout named videoRoot. The constructor is private, so
 * callers get instances only through the static inflate and bind methods. bind resolves both
 * children, and a missing one ends in a NullPointerException that names it instead of leaving a
 * null field.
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

public final class ModuleDynamicViewItemChoicenessVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final FilletFrameLayout videoRoot;

  private ModuleDynamicViewItemChoicenessVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleDynamicViewItemChoicenessVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewItemChoicenessVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_view_item_choiceness_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewItemChoicenessVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // prepare_view is checked before video_root. A break leaves id at the lookup that failed, so
    // the resource name below names that exact view.
    missingId: {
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

      return new ModuleDynamicViewItemChoicenessVideoBinding((ConstraintLayout) rootView,
          prepareView, videoRoot);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
