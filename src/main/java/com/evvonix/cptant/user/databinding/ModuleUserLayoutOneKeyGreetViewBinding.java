/*
 * Binds the one-key greet layout, a FrameLayout holding a DiscussionAvatarView and a greet
 * ImageView. Either inflate overload builds the tree and passes it to bind, which must find both
 * children by id. If one is absent, bind throws a NullPointerException carrying that id's resource
 * name instead of returning a partly filled holder.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.DiscussionAvatarView;
import com.evvonix.cptant.user.R;

public final class ModuleUserLayoutOneKeyGreetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DiscussionAvatarView discussionAvatarView;

  @NonNull
  public final ImageView ivGreet;

  private ModuleUserLayoutOneKeyGreetViewBinding(@NonNull FrameLayout rootView,
      @NonNull DiscussionAvatarView discussionAvatarView, @NonNull ImageView ivGreet) {
    this.rootView = rootView;
    this.discussionAvatarView = discussionAvatarView;
    this.ivGreet = ivGreet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutOneKeyGreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutOneKeyGreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true flag with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.module_user_layout_one_key_greet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutOneKeyGreetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discussion_avatar_view;
      DiscussionAvatarView discussionAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (discussionAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_greet;
      ImageView ivGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivGreet == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type. The avatar lookup runs
      // before the image lookup, so if both are missing the error names discussion_avatar_view.
      return new ModuleUserLayoutOneKeyGreetViewBinding((FrameLayout) rootView,
          discussionAvatarView, ivGreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
