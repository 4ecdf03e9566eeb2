/*
 * Wraps the view tree inflated from the module_album_view_empty_my_album layout: a
 * ConstraintLayout root plus an ImageView and a TextView found by ID. Both inflate overloads end
 * in bind, which looks up each child and either builds the binding or throws, so every returned
 * instance holds non-null references.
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

public final class ModuleAlbumViewEmptyMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvText;

  private ModuleAlbumViewEmptyMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpload, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumViewEmptyMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumViewEmptyMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout params and the view is added by hand afterwards. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.module_album_view_empty_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumViewEmptyMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves the
    // missing view's ID for the error message. If both views are absent, iv_upload is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ModuleAlbumViewEmptyMyAlbumBinding((ConstraintLayout) rootView, ivUpload, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
