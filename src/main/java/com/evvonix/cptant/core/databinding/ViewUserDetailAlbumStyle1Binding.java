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
 * A view binding class for the layout file "view_user_detail_album_style1.xml".
 */
public final class ViewUserDetailAlbumStyle1Binding implements ViewBinding {
  /**
   * Holds the layout root. photoView is the only bound child and is never null once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final AlbumPhotoView photoView;

  private ViewUserDetailAlbumStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumPhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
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
  public static ViewUserDetailAlbumStyle1Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewUserDetailAlbumStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is applied separately, so the inflater returns the inflated root that bind
    // expects, not the parent.
    View view = inflater.inflate(R.layout.view_user_detail_album_style1, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true; otherwise this throws
      // NullPointerException.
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
  public static ViewUserDetailAlbumStyle1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, photo_view is the only ID a failure can report.
    missingId: {
      id = R.id.photo_view;
      AlbumPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewUserDetailAlbumStyle1Binding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
