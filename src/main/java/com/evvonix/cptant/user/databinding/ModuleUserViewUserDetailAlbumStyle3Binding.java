/*
 * Binds three AlbumPhotoView children and a text view from one inflated layout whose root is a
 * ConstraintLayout. inflate builds the tree, attaches the root to parent only on request, and
 * passes it to bind. bind looks the four views up one after another and builds the binding only if
 * all of them are found, so callers can use every field without null checks. When one is absent it
 * throws a NullPointerException carrying the resource name of the first id that failed.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.AlbumPhotoView;

public final class ModuleUserViewUserDetailAlbumStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlbumPhotoView photoView1;

  @NonNull
  public final AlbumPhotoView photoView2;

  @NonNull
  public final AlbumPhotoView photoView3;

  @NonNull
  public final TextView tvPhotoTotal;

  private ModuleUserViewUserDetailAlbumStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumPhotoView photoView1, @NonNull AlbumPhotoView photoView2,
      @NonNull AlbumPhotoView photoView3, @NonNull TextView tvPhotoTotal) {
    this.rootView = rootView;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.tvPhotoTotal = tvPhotoTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only matters after inflation; the inflater itself is told not to attach, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.module_user_view_user_detail_album_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order photo_view1, photo_view2, photo_view3, tv_photo_total, and id is
    // reassigned before each one; if photo_view3 and tv_photo_total are both missing, the message
    // names photo_view3 because the block exits there.
    missingId: {
      id = R.id.photo_view1;
      AlbumPhotoView photoView1 = ViewBindings.findChildViewById(rootView, id);
      if (photoView1 == null) {
        break missingId;
      }

      id = R.id.photo_view2;
      AlbumPhotoView photoView2 = ViewBindings.findChildViewById(rootView, id);
      if (photoView2 == null) {
        break missingId;
      }

      id = R.id.photo_view3;
      AlbumPhotoView photoView3 = ViewBindings.findChildViewById(rootView, id);
      if (photoView3 == null) {
        break missingId;
      }

      // tv_photo_total is searched only after all three photo views were found.
      id = R.id.tv_photo_total;
      TextView tvPhotoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTotal == null) {
        break missingId;
      }

      // All four children are known to be non-null here; the remaining requirement is that
      // rootView is a ConstraintLayout, since the cast throws ClassCastException otherwise.
      return new ModuleUserViewUserDetailAlbumStyle3Binding((ConstraintLayout) rootView, photoView1,
          photoView2, photoView3, tvPhotoTotal);
    }
    // Outside the block id still holds the failed lookup, which getResourceName turns into the
    // name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
