/*
 * Gives typed access to a ConstraintLayout root holding a custom ImageTextButton, an image and two
 * text views. The view tree comes from either inflate overload or from an existing view passed to
 * bind. bind is the only path to the private constructor and returns an instance only when every
 * child is found, so no field is ever null.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class LayoutLocationOpenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOpen;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private LayoutLocationOpenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpen, @NonNull ImageView ivLocation, @NonNull TextView tvName1,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivLocation = ivLocation;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root is created detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is done separately, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_location_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationOpenViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btn_open first; a null result breaks out with id still holding
    // that lookup's id, e.g. tv_name1 when only it is missing.
    missingId: {
      id = R.id.btn_open;
      ImageTextButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new LayoutLocationOpenViewBinding((ConstraintLayout) rootView, btnOpen, ivLocation,
          tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
