/*
 * Binds the red-pack layout: the btn_unlock TextView, an image, two text views and the tv_value
 * text, under a ConstraintLayout root. inflate builds the views and always routes through bind.
 * bind resolves the five children in declaration order and only then calls the private
 * constructor, so every public field is non-null on any instance handed out. A layout missing one
 * of these ids makes both inflate and bind throw instead of returning.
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

public final class ModuleUserLayoutRedPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ModuleUserLayoutRedPackBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserLayoutRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root receives the parent's LayoutParams here but is not attached. Only the addView call
    // below attaches it, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_user_layout_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutRedPackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the constructor
    // and falls through to the throw, with id naming the lookup that returned null.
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

      return new ModuleUserLayoutRedPackBinding((ConstraintLayout) rootView, btnUnlock, image1,
          text1, text2, tvValue);
    }
    // Resources.getResourceName throws Resources.NotFoundException if those resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
