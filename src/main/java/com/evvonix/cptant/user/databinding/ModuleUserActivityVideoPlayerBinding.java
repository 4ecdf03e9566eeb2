/*
 * Binds the video player screen layout to typed references for a PrepareView, a title view and a
 * FrameLayout. inflate builds the view tree and passes its root to bind, which finds the three
 * views by id in the order prepare_view, title_layout, video_root and stops at the first one that
 * is absent. The fields are final and set once by the private constructor.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ModuleUserActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final FrameLayout videoRoot;

  private ModuleUserActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand gives the root the parent's layout
    // params either way; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.module_user_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prepare_view;
      // The lookup covers only views below rootView; a view of another class under this id throws
      // ClassCastException on assignment instead of breaking out.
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

      return new ModuleUserActivityVideoPlayerBinding((ConstraintLayout) rootView, prepareView,
          titleLayout, videoRoot);
    }
    // A layout without video_root reaches here with id equal to R.id.video_root after the first
    // two lookups succeed, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
