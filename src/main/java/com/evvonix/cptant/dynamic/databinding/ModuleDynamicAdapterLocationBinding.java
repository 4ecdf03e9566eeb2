/*
 * Binds the location row layout: a GradientTextView, an ImageView and an address TextView under a
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to the parent, then
 * hands it to bind. bind locates each child below the root and either builds the binding or throws
 * with the resource name of the missing view.
 */
package com.evvonix.cptant.dynamic.databinding;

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

import com.evvonix.cptant.core.widget.GradientTextView;
import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicAdapterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the gtv_content view to this core widget type, so a plain TextView under that id
   * fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final GradientTextView gtvContent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView tvAddress;

  private ModuleDynamicAdapterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView gtvContent, @NonNull ImageView image1,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.gtvContent = gtvContent;
    this.image1 = image1;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_adapter_location, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order gtv_content, image1, tv_address decides which id is reported when more than one is
    // absent.
    missingId: {
      id = R.id.gtv_content;
      GradientTextView gtvContent = ViewBindings.findChildViewById(rootView, id);
      if (gtvContent == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The children may be at any depth below it,
      // since each lookup searches the subtrees of the root's children.
      return new ModuleDynamicAdapterLocationBinding((ConstraintLayout) rootView, gtvContent,
          image1, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
