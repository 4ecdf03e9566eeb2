/*
 * Binds the read-fire layout and gives direct access to its fire icon and two text views under a
 * ConstraintLayout root. The static inflate methods create the view tree and delegate to bind, the
 * one place where children are resolved. bind can also be called on a view inflated elsewhere, as
 * long as that view contains all three ids.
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

public final class ModuleUserLayoutReadFireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ModuleUserLayoutReadFireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFire, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.ivFire = ivFire;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutReadFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutReadFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives root the parent's LayoutParams while leaving
    // attachment to the explicit addView step.
    View root = inflater.inflate(R.layout.module_user_layout_read_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutReadFireBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_fire, then text, then text2. The first miss breaks out with id still set to that
    // view, and the code after the block turns that id into a name for the thrown
    // NullPointerException.
    missingId: {
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ModuleUserLayoutReadFireBinding((ConstraintLayout) rootView, ivFire, text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
