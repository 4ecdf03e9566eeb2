/*
 * Binds the module_album_layout_read_fire layout: a ConstraintLayout root with an ImageView and
 * two TextViews. It can be inflated alone, and ModuleAlbumAdapterUserAlbumGalleryBinding.bind also
 * passes its cl_fire view to bind here. In that case this root is the cl_fire view itself, so
 * cl_fire must be a ConstraintLayout containing these children.
 */
package com.evvonix.cptant.album.databinding;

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

import com.evvonix.cptant.album.R;

public final class ModuleAlbumLayoutReadFireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFire;

  /**
   * text and text2 are separate TextViews, found by the IDs text and text2 in the order declared.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ModuleAlbumLayoutReadFireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFire, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.ivFire = ivFire;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumLayoutReadFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumLayoutReadFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent and is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_album_layout_read_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumLayoutReadFireBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // When called from the gallery binding, a failure here throws out of that outer bind too, with
    // this block naming the missing inner ID, for example text2 if only that view is absent.
    missingId: {
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout applies to the passed root, which is the cl_fire view in the
      // nested case.
      return new ModuleAlbumLayoutReadFireBinding((ConstraintLayout) rootView, ivFire, text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
