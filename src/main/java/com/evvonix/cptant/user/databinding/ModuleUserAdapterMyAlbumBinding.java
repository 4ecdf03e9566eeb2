/*
 * Binds the module_user_adapter_my_album layout to four typed child views plus its
 * ConstraintLayout root. Inflating goes through inflate, which always hands the new root to bind;
 * bind can also be used on a view inflated elsewhere. Every child must be present, and bind fails
 * on the first absent id rather than leaving any field null.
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

public final class ModuleUserAdapterMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxCheck;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final TextView tvPhotoType;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the four fields can be
   * null.
   */
  private ModuleUserAdapterMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxCheck, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivUserState, @NonNull TextView tvPhotoType) {
    this.rootView = rootView;
    this.ivBoxCheck = ivBoxCheck;
    this.ivPhoto = ivPhoto;
    this.ivUserState = ivUserState;
    this.tvPhotoType = tvPhotoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; when requested, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_adapter_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterMyAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups stop at the first child that is absent; id is reassigned before each one so it
      // always names the view that failed.
      id = R.id.iv_box_check;
      ImageView ivBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.tv_photo_type;
      TextView tvPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast needs a ConstraintLayout at
      // the root of the layout.
      return new ModuleUserAdapterMyAlbumBinding((ConstraintLayout) rootView, ivBoxCheck, ivPhoto,
          ivUserState, tvPhotoType);
    }
    // If iv_photo were the absent view, id would be R.id.iv_photo and its resource name would be
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
