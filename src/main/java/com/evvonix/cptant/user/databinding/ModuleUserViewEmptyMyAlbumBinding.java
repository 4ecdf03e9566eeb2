/*
 * Binds the module_user_view_empty_my_album layout and exposes its upload image ivUpload and text
 * view tvText. inflate creates the view tree, optionally attaches it to a parent, and hands the
 * root to bind. bind resolves both children and builds the binding only when both are found,
 * otherwise it throws with the missing id's name.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserViewEmptyMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so a binding exists only after bind found both children.
   */
  private ModuleUserViewEmptyMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpload, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewEmptyMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewEmptyMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent attaches it through addView and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_user_view_empty_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewEmptyMyAlbumBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleUserViewEmptyMyAlbumBinding((ConstraintLayout) rootView, ivUpload, tvText);
    }
    // Example: a root without iv_upload reports iv_upload, and tv_text is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
