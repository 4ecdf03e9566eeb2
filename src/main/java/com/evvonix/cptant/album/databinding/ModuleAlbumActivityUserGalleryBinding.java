/*
 * Wraps the module_album_activity_user_gallery layout, exposing its title view and ViewPager2 as
 * typed fields. inflate creates the view tree, and bind checks for title_layout and then
 * view_pager2. bind builds the binding only if both are present; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.evvonix.cptant.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.album.R;
import com.evvonix.cptant.core.widget.CommonTitleView;

public final class ModuleAlbumActivityUserGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleAlbumActivityUserGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumActivityUserGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when asked, so parent may be
   * null only in that case.
   */
  @NonNull
  public static ModuleAlbumActivityUserGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_album_activity_user_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is set before each lookup, a tree lacking title_layout reports that id and
   * view_pager2 is not searched. A tree with title_layout but no view_pager2 reports view_pager2.
   */
  @NonNull
  public static ModuleAlbumActivityUserGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The missing-id logic does not check this root cast, which throws ClassCastException for
      // any root type other than ConstraintLayout.
      return new ModuleAlbumActivityUserGalleryBinding((ConstraintLayout) rootView, titleLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
