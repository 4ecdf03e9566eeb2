package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.album.AlbumPhotoView;

/**
 * A view binding class for the layout file "view_user_detail_album_style3.xml".
 */
public final class ViewUserDetailAlbumStyle3Binding implements ViewBinding {
  /**
   * Layout root holding three AlbumPhotoView slots and tvPhotoTotal. All four are required for
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final AlbumPhotoView photoView1;

  /**
   * The view to bind.
   */
  @NonNull
  public final AlbumPhotoView photoView2;

  /**
   * The view to bind.
   */
  @NonNull
  public final AlbumPhotoView photoView3;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView tvPhotoTotal;

  private ViewUserDetailAlbumStyle3Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * @param inflater The inflater from which to inflate this class.
   * @return A new instance of this class.
   */
  @NonNull
  public static ViewUserDetailAlbumStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * The given {@code root} supplies the LayoutParams of the inflated view.
   * If {@code attachToRoot} is true, the inflated view is attached to the {@code root}.
   * @param inflater The inflater from which to inflate this class.
   * @param root The parent whose LayoutParams are used for the inflated view.
   * @param attachToRoot Whether the inflated view should be attached to the {@code root}.
   * @return A new instance of this class.
   */
  @NonNull
  public static ViewUserDetailAlbumStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching, so the result is the layout root itself; root, if given, only
    // supplies LayoutParams here.
    View view = inflater.inflate(R.layout.view_user_detail_album_style3, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, or this throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a new instance of this class from a {@code root} view.
   * @param rootView The root view from which to bind.
   * @return A new instance of this class.
   */
  @NonNull
  public static ViewUserDetailAlbumStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Views are looked up as photo_view1, photo_view2, photo_view3, tv_photo_total. id is updated
    // before each check, so a break reports the first missing one.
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

      id = R.id.tv_photo_total;
      // tv_photo_total is checked last, so a layout missing both it and a photo view reports only
      // the photo view.
      TextView tvPhotoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewUserDetailAlbumStyle3Binding((ConstraintLayout) rootView, photoView1,
          photoView2, photoView3, tvPhotoTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
