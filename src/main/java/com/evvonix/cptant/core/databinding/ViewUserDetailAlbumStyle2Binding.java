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
import com.evvonix.cptant.core.widget.album.AlbumPhotoView;

/**
 * A view binding class for the layout file "view_user_detail_album_style2.xml".
 */
public final class ViewUserDetailAlbumStyle2Binding implements ViewBinding {
  /**
   * Layout root owning photoView1 and photoView2. bind looks up both as AlbumPhotoView instances.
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

  private ViewUserDetailAlbumStyle2Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * @param inflater The inflater from which to inflate this class.
   * @return A new instance of this class.
   */
  @NonNull
  public static ViewUserDetailAlbumStyle2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewUserDetailAlbumStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is not passed on, so the inflater returns this layout's root, and bind can find
    // photo_view1 and photo_view2 beneath it.
    View view = inflater.inflate(R.layout.view_user_detail_album_style2, root, false);
    if (attachToRoot) {
      // Throws NullPointerException here if attachToRoot is true with a null root.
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
  public static ViewUserDetailAlbumStyle2Binding bind(@NonNull View rootView) {
    int id;
    // photo_view1 is checked before photo_view2. If both are missing, only photo_view1 is named in
    // the exception.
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

      // A rootView other than a ConstraintLayout throws ClassCastException here.
      return new ViewUserDetailAlbumStyle2Binding((ConstraintLayout) rootView, photoView1,
          photoView2);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
