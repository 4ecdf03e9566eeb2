/*
 * Wraps the root ConstraintLayout of the module_album_view_footer_my_album layout, which has no
 * child views bound by ID. Inflation goes through bind, which only checks the root and casts it.
 */
package com.evvonix.cptant.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.album.R;

public final class ModuleAlbumViewFooterMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleAlbumViewFooterMyAlbumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumViewFooterMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumViewFooterMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_album_view_footer_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumViewFooterMyAlbumBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only guard. A root of another
    // type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleAlbumViewFooterMyAlbumBinding((ConstraintLayout) rootView);
  }
}
