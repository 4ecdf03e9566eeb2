/*
 * Binds a layout whose only required child is one AlbumPhotoView under a ConstraintLayout root.
 * The inflate methods create the view tree and pass its root to bind, which looks the photo view
 * up by id and either returns the binding or throws a NullPointerException naming that id.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.AlbumPhotoView;

public final class ModuleUserViewUserDetailAlbumStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlbumPhotoView photoView;

  private ModuleUserViewUserDetailAlbumStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumPhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root below keeps one code path whether or
    // not the caller asked for attachment.
    View root = inflater.inflate(R.layout.module_user_view_user_detail_album_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block can only exit early for photo_view, so that is the only id a
    // failure here can report.
    missingId: {
      id = R.id.photo_view;
      AlbumPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ModuleUserViewUserDetailAlbumStyle1Binding((ConstraintLayout) rootView, photoView);
    }
    // This runs only after a break, so id is the photo_view id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
