/*
 * Binds module_auth_activity_video_demo: a PrepareView, a CommonTitleView and a FrameLayout, all
 * under a ConstraintLayout root. inflate creates the tree detached, attaches it when asked, and
 * passes it to bind. bind fetches the three children in order and builds the binding only when
 * none is missing.
 */
package com.evvonix.cptant.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.auth.R;
import com.evvonix.cptant.core.widget.CommonTitleView;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ModuleAuthActivityVideoDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final FrameLayout videoRoot;

  private ModuleAuthActivityVideoDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrepareView prepareView, @NonNull CommonTitleView titleLayout,
      @NonNull FrameLayout videoRoot) {
    this.rootView = rootView;
    this.prepareView = prepareView;
    this.titleLayout = titleLayout;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityVideoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens through addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.module_auth_activity_video_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityVideoDemoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched. For example, a layout
    // lacking video_root passes the first two checks and reports video_root in the
    // NullPointerException message.
    missingId: {
      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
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

      // This is reached only when all three views were found. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ModuleAuthActivityVideoDemoBinding((ConstraintLayout) rootView, prepareView,
          titleLayout, videoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
