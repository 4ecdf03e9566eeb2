/*
 * Binds the views of layout module_user_dialog_fragment_one_key_tant to typed fields. The inflate
 * overloads create the tree from that layout and hand it to bind, which resolves ten required
 * children, six of them ShapeableImageView avatars, and passes them to the private constructor. A
 * binding exists only when every child was found, so the public fields are never null; otherwise
 * bind throws a NullPointerException naming the first id it could not find.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleUserDialogFragmentOneKeyTantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTant;

  /**
   * ivAvatar1 to ivAvatar6 each need their own id in the layout. Removing any one of them makes
   * bind fail rather than leaving that field empty.
   */
  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivAvatar4;

  @NonNull
  public final ShapeableImageView ivAvatar5;

  @NonNull
  public final ShapeableImageView ivAvatar6;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivTips;

  private ModuleUserDialogFragmentOneKeyTantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnTant, @NonNull ShapeableImageView ivAvatar1,
      @NonNull ShapeableImageView ivAvatar2, @NonNull ShapeableImageView ivAvatar3,
      @NonNull ShapeableImageView ivAvatar4, @NonNull ShapeableImageView ivAvatar5,
      @NonNull ShapeableImageView ivAvatar6, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFinger, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.btnTant = btnTant;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivDelete = ivDelete;
    this.ivFinger = ivFinger;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserDialogFragmentOneKeyTantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params are taken from a parent
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentOneKeyTantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added at most once, by addView below. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_one_key_tant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserDialogFragmentOneKeyTantBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first id not found is reported.
    int id;
    missingId: {
      id = R.id.btn_tant;
      // findChildViewById searches only below rootView, so the root itself never matches. A root
      // that is not a ViewGroup yields null and is reported as missing btn_tant.
      ImageView btnTant = ViewBindings.findChildViewById(rootView, id);
      if (btnTant == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      ShapeableImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      ShapeableImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar5;
      ShapeableImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar6;
      ShapeableImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar6 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. The argument order must match
      // the constructor, where ten views of three types sit side by side.
      return new ModuleUserDialogFragmentOneKeyTantBinding((ConstraintLayout) rootView, btnTant,
          ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivAvatar5, ivAvatar6, ivDelete, ivFinger,
          ivTips);
    }
    // id is the value set just before the failing lookup. With iv_avatar3 absent, for instance,
    // the message names iv_avatar3 and the six later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
