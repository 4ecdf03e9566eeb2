/*
 * Holds typed references to an image view and a text view from one inflated layout whose root is a
 * ConstraintLayout. Inflating always goes through the three-argument inflate, which reads the
 * layout with attach set to false, adds the root to parent only when asked, then calls bind. bind
 * is the single place where views are found and checked, and it throws instead of returning a
 * binding with a null field.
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

public final class ModuleUserViewOnlineDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvOnlineTime;

  private ModuleUserViewOnlineDistanceBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserViewOnlineDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewOnlineDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so layout params come from it; with the one-argument inflate it is
    // null and the root gets no parent-based params.
    View root = inflater.inflate(R.layout.module_user_view_online_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewOnlineDistanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning a full binding or by a break; falling out of
    // it always means id names a view that was not found.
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

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ModuleUserViewOnlineDistanceBinding((ConstraintLayout) rootView, ivOnline,
          tvOnlineTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
