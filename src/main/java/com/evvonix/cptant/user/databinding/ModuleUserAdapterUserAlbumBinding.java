/*
 * Gives typed references to the five child views of one module_user_adapter_user_album layout and
 * to its root. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID and returns a filled binding, or throws naming the first ID
 * it could not find.
 */
package com.evvonix.cptant.user.databinding;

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

import com.evvonix.cptant.user.R;

public final class ModuleUserAdapterUserAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivRealState;

  @NonNull
  public final ImageView ivStateImg;

  @NonNull
  public final TextView tvPhotoState;

  @NonNull
  public final TextView tvStateText;

  private ModuleUserAdapterUserAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivRealState,
      @NonNull ImageView ivStateImg, @NonNull TextView tvPhotoState,
      @NonNull TextView tvStateText) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivRealState = ivRealState;
    this.ivStateImg = ivStateImg;
    this.tvPhotoState = tvPhotoState;
    this.tvStateText = tvStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match that container.
    // Attaching happens in the next lines and only when asked, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_user_adapter_user_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterUserAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out past the constructor with id still
    // set to the failed ID. For example, if iv_photo is found but iv_real_state is not, the
    // message names iv_real_state.
    missingId: {
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_real_state;
      ImageView ivRealState = ViewBindings.findChildViewById(rootView, id);
      if (ivRealState == null) {
        break missingId;
      }

      id = R.id.iv_state_img;
      ImageView ivStateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImg == null) {
        break missingId;
      }

      id = R.id.tv_photo_state;
      TextView tvPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoState == null) {
        break missingId;
      }

      id = R.id.tv_state_text;
      TextView tvStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ModuleUserAdapterUserAlbumBinding((ConstraintLayout) rootView, ivPhoto, ivRealState,
          ivStateImg, tvPhotoState, tvStateText);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
