/*
 * Gives typed access to the image and text children of the module_user_layout_user_online layout.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an already
 * inflated root to bind. bind resolves ivOnline and then tvOnlineTime, throwing on the first one
 * that is absent. Because the fields are final and the constructor is private, a binding always
 * holds the same views it was built with.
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

public final class ModuleUserLayoutUserOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.iv_online. If that id resolves to a view that is not an ImageView, bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvOnlineTime;

  private ModuleUserLayoutUserOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnline, @NonNull TextView tvOnlineTime) {
    this.rootView = rootView;
    this.ivOnline = ivOnline;
    this.tvOnlineTime = tvOnlineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whatever attachToParent says, so bind runs on the same root
    // in both cases.
    View root = inflater.inflate(R.layout.module_user_layout_user_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutUserOnlineBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ModuleUserLayoutUserOnlineBinding((ConstraintLayout) rootView, ivOnline,
          tvOnlineTime);
    }
    // Example: a root that has iv_online but lacks tv_online_time leaves id at
    // R.id.tv_online_time, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
