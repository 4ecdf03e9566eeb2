/*
 * Gives non-null access to two AlbumPhotoView children of one inflated layout with a
 * ConstraintLayout root. Callers inflate through either inflate method or hand an existing root to
 * bind, and every path ends in bind. bind resolves photo_view1 and then photo_view2, building the
 * binding only when both exist, so the two fields are always set together.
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

public final class ModuleUserViewUserDetailAlbumStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlbumPhotoView photoView1;

  @NonNull
  public final AlbumPhotoView photoView2;

  private ModuleUserViewUserDetailAlbumStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumPhotoView photoView1, @NonNull AlbumPhotoView photoView2) {
    this.rootView = rootView;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned through bind whether or not it was attached, so callers use getRoot for
    // the same view that was added to parent.
    View root = inflater.inflate(R.layout.module_user_view_user_detail_album_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewUserDetailAlbumStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go photo_view1 then photo_view2; if photo_view1 is absent, photo_view2 is never
    // searched and the error names photo_view1.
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

      // Reached only when both lookups succeeded; the root must also be a ConstraintLayout for the
      // cast to pass.
      return new ModuleUserViewUserDetailAlbumStyle2Binding((ConstraintLayout) rootView, photoView1,
          photoView2);
    }
    // getResourceName converts the last id tried into a readable name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
