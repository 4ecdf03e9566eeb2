/*
 * Binds a two-view image layout, a PhotoView under a title view, inside a LinearLayoutCompat root.
 * Either inflate overload inflates the layout and calls bind, which looks up both children and
 * builds the holder only when both exist. If either is absent, bind throws a NullPointerException
 * naming the first missing resource.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ModuleUserActivityBigImageBinding implements ViewBinding {
  /**
   * Root stored as a LinearLayoutCompat because bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final CommonTitleView titleLayout;

  private ModuleUserActivityBigImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PhotoView photoView, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound; any
    // attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.module_user_activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityBigImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block sends a failed lookup to the error path with id still holding the id that
    // was not found.
    missingId: {
      // photo_view is checked first, so if both views are missing, the exception names photo_view.
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root of any type other than
      // LinearLayoutCompat fails at this cast.
      return new ModuleUserActivityBigImageBinding((LinearLayoutCompat) rootView, photoView,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
