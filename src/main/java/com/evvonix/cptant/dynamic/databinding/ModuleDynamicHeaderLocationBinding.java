/*
 * Binds a ConstraintLayout-rooted layout to seven children: two ConstraintLayout groups, two
 * GradientTextViews, two ImageViews and a plain View. inflate builds the tree and bind resolves
 * each child by id in one pass. The instance is created only when every lookup succeeds, so every
 * public field is non-null. Callers that already hold the inflated root can call bind directly.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.GradientTextView;
import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicHeaderLocationBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; the seven child fields are final and set once by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocationCity;

  @NonNull
  public final ConstraintLayout clLocationNone;

  @NonNull
  public final GradientTextView gtvCity;

  @NonNull
  public final GradientTextView gtvNone;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View line1;

  private ModuleDynamicHeaderLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationCity, @NonNull ConstraintLayout clLocationNone,
      @NonNull GradientTextView gtvCity, @NonNull GradientTextView gtvNone,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1) {
    this.rootView = rootView;
    this.clLocationCity = clLocationCity;
    this.clLocationNone = clLocationNone;
    this.gtvCity = gtvCity;
    this.gtvNone = gtvNone;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicHeaderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicHeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView below attaches the
    // root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_dynamic_header_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicHeaderLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each of the seven lookups writes id first; if image1 is the first absent view, id is
    // R.id.image1 when the block is left, and later views such as image2 and line1 are never
    // searched.
    missingId: {
      id = R.id.cl_location_city;
      ConstraintLayout clLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (clLocationCity == null) {
        break missingId;
      }

      id = R.id.cl_location_none;
      ConstraintLayout clLocationNone = ViewBindings.findChildViewById(rootView, id);
      if (clLocationNone == null) {
        break missingId;
      }

      id = R.id.gtv_city;
      GradientTextView gtvCity = ViewBindings.findChildViewById(rootView, id);
      if (gtvCity == null) {
        break missingId;
      }

      id = R.id.gtv_none;
      GradientTextView gtvNone = ViewBindings.findChildViewById(rootView, id);
      if (gtvNone == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ModuleDynamicHeaderLocationBinding((ConstraintLayout) rootView, clLocationCity,
          clLocationNone, gtvCity, gtvNone, image1, image2, line1);
    }
    // getResources().getResourceName gives the full package:type/entry name for id, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
