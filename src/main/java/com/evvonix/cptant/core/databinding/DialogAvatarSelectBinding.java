/*
 * Wraps the dialog_avatar_select layout so callers get typed references to its twelve named child
 * views plus the ConstraintLayout root. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all of them are found, so an instance never holds a missing view. getRoot returns the same
 * view that bind received.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class DialogAvatarSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnAlbum;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivNotHuman;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivTogether;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvTitle;

  private DialogAvatarSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnAlbum, @NonNull ConstraintLayout clCamera,
      @NonNull ConstraintLayout clImages, @NonNull ImageView ivBlur, @NonNull ImageView ivCamera,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivNotHuman,
      @NonNull ImageView ivOk, @NonNull ImageView ivTogether, @NonNull View line1,
      @NonNull TextView text1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.clCamera = clCamera;
    this.clImages = clImages;
    this.ivBlur = ivBlur;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivNotHuman = ivNotHuman;
    this.ivOk = ivOk;
    this.ivTogether = ivTogether;
    this.line1 = line1;
    this.text1 = text1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so root-level layout attributes are not resolved
   * against any container and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes resolve against it, and
   * the inflater is always told not to attach. The root is added here afterwards when
   * attachToParent is true, so in that case parent must be non-null or addView throws.
   */
  @NonNull
  public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views beneath rootView for the id. The first absent view stops the
   * search, so only one missing id is reported even if several are gone. rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static DialogAvatarSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_album;
      ImageTextButton btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_images;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_not_human;
      ImageView ivNotHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivNotHuman == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_together;
      ImageView ivTogether = ViewBindings.findChildViewById(rootView, id);
      if (ivTogether == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new DialogAvatarSelectBinding((ConstraintLayout) rootView, btnAlbum, clCamera,
          clImages, ivBlur, ivCamera, ivDelete, ivNotHuman, ivOk, ivTogether, line1, text1,
          tvTitle);
    }
    // id still holds the id of the lookup that failed. For example, if only tv_title is absent,
    // the eleven earlier checks pass and the message carries the full resource name of
    // R.id.tv_title as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
