package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

/**
 * A view binding class for the layout file "view_album_photo.xml".
 */
public final class ViewAlbumPhotoBinding implements ViewBinding {
  /**
   * Root of the album photo layout. ivPhoto is an ImageFilterView rather than a plain ImageView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivMark;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivState;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView tvState;

  private ViewAlbumPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivState, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.tvState = tvState;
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
  public static ViewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching, so the returned view is this layout's root, which bind searches;
    // root only supplies LayoutParams.
    View view = inflater.inflate(R.layout.view_album_photo, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if root is null while attachToRoot is true.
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
  public static ViewAlbumPhotoBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id still holds that view's ID, so the message names it. iv_mark is
    // checked first and tv_state last.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic result is cast to ImageFilterView on assignment. A different widget under
      // iv_photo throws ClassCastException instead of reaching the missing-ID message.
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewAlbumPhotoBinding((ConstraintLayout) rootView, ivMark, ivPhoto, ivState,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
