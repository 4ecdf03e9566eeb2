/*
 * Binds the module_user_view_auth_state layout, a ConstraintLayout with two image children and two
 * text children, and exposes them as image1, ivPlayer, tvDesc and tvTitle. inflate creates the
 * tree and then calls bind. bind resolves the four ids one after another and throws on the first
 * that has no matching child. A successful bind therefore yields a binding in which every field is
 * set.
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

public final class ModuleUserViewAuthStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * image1 is the id's name as written in the layout, matched against R.id.image1.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ModuleUserViewAuthStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView ivPlayer, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image1 = image1;
    this.ivPlayer = ivPlayer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and its layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the same root whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.module_user_view_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewAuthStateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // Checked only after image1 was found. With both images missing, the error names image1.
      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition of bind.
      return new ModuleUserViewAuthStateBinding((ConstraintLayout) rootView, image1, ivPlayer,
          tvDesc, tvTitle);
    }
    // Example: a root holding image1, iv_player and tv_desc but no tv_title leaves id at
    // R.id.tv_title, the name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
