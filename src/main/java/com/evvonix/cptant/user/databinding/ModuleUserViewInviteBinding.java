/*
 * Gives typed, non-null access to the four required views of one inflated layout: a nested
 * ConstraintLayout, an image view and two text views. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches, and hands the root to bind. bind finds
 * each view below the root in a fixed order and only constructs the binding once all four are
 * present, otherwise it throws naming the missing id.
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

public final class ModuleUserViewInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInvitor;

  private ModuleUserViewInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInvite, @NonNull ImageView ivEyes, @NonNull TextView tvCount,
      @NonNull TextView tvInvitor) {
    this.rootView = rootView;
    this.clInvite = clInvite;
    this.ivEyes = ivEyes;
    this.tvCount = tvCount;
    this.tvInvitor = tvInvitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_view_invite, parent, false);
    // Attaching happens here, after inflation with attach set to false, so the same root object is
    // both added to parent and returned through bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_invite, iv_eyes, tv_count, tv_invitor; the first null stops the rest, so when
    // both tv_count and tv_invitor are absent only tv_count is reported.
    missingId: {
      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_invitor;
      TextView tvInvitor = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitor == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ModuleUserViewInviteBinding((ConstraintLayout) rootView, clInvite, ivEyes, tvCount,
          tvInvitor);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
