/*
 * Binds the module_album_layout_red_pack layout: a ConstraintLayout root holding four TextViews
 * and one ImageView. Besides standalone inflation, ModuleAlbumAdapterUserAlbumGalleryBinding.bind
 * passes its cl_wallet view to bind here, so the five lookups below also decide whether that outer
 * binding can be built. A missing child ends bind with a NullPointerException naming it, and the
 * outer bind ends with it.
 */
package com.evvonix.cptant.album.databinding;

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

import com.evvonix.cptant.album.R;

public final class ModuleAlbumLayoutRedPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnUnlock is a TextView, not a Button subclass, and the btn_unlock lookup is assigned to that
   * type.
   */
  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvValue;

  private ModuleAlbumLayoutRedPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnlock, @NonNull ImageView image1, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.image1 = image1;
    this.text1 = text1;
    this.text2 = text2;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlbumLayoutRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlbumLayoutRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent and is attached to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_album_layout_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlbumLayoutRedPackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The five lookups run in field order. For example, if btn_unlock and image1 are found but
    // text1 is not, id is left at text1, and text2 and tv_value are never searched for.
    missingId: {
      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when nested, that means the cl_wallet view in the
      // gallery layout, or this cast throws ClassCastException.
      return new ModuleAlbumLayoutRedPackBinding((ConstraintLayout) rootView, btnUnlock, image1,
          text1, text2, tvValue);
    }
    // Only a break reaches here, so id always names the first child found missing, in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
