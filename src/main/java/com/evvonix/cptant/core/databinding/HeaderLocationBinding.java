/*
 * Binds header_location's two row containers and their gradient text views; bind checks
 * cl_location_city, cl_location_none, gtv_city and gtv_none in that order under the root and
 * builds the holder only when all four exist, throwing on the first missing.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.GradientTextView;

/**
 * Typed handles to the views of header_location: the "no location" row and the current-city row.
 */
public final class HeaderLocationBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind.
   */
  private HeaderLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLocationCity, @NonNull ConstraintLayout clLocationNone, @NonNull GradientTextView gtvCity, @NonNull GradientTextView gtvNone) {
    this.rootView = rootView;
    this.clLocationCity = clLocationCity;
    this.clLocationNone = clLocationNone;
    this.gtvCity = gtvCity;
    this.gtvNone = gtvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the header is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the header itself, where attaching
    // would return the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_location_city;
      // Only the root's descendants are searched, and the result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException instead of breaking out.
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
      // Same for the GradientTextView lookups: a plain TextView with id gtv_city fails the cast.
      GradientTextView gtvCity = ViewBindings.findChildViewById(rootView, id);
      if (gtvCity == null) {
        break missingId;
      }

      id = R.id.gtv_none;
      GradientTextView gtvNone = ViewBindings.findChildViewById(rootView, id);
      if (gtvNone == null) {
        break missingId;
      }

      return new HeaderLocationBinding((ConstraintLayout) rootView, clLocationCity, clLocationNone, gtvCity, gtvNone);
    }
    // id still holds the failing lookup's id, rendered as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
