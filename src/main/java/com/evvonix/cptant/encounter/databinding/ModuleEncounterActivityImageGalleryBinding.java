/*
 * Binds the two child views of the module_encounter_activity_image_gallery layout, a title view
 * and a ViewPager2, to final fields. inflate builds the tree, attaches it only when asked, and
 * passes the root to bind, which checks both ids before building the object.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.encounter.R;

public final class ModuleEncounterActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleEncounterActivityImageGalleryBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleEncounterActivityImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterActivityImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.module_encounter_activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterActivityImageGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // title_layout is checked first, so if both views are missing only title_layout is named in
    // the error.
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

      // The root is cast to ConstraintLayout, so any other top-level view type throws
      // ClassCastException.
      return new ModuleEncounterActivityImageGalleryBinding((ConstraintLayout) rootView, titleLayout,
          viewPager2);
    }
    // id still holds whichever lookup failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
