/*
 * Gives typed access to the visitor layout's arrow image, avatar view and three text views, so
 * callers skip repeated id lookups. The inflate overloads build the tree from
 * module_user_view_user_visitor and pass it to bind. bind resolves each child by id and either
 * returns the holder or throws, naming the first id it could not find. getRoot hands back the view
 * that bind received, and that is the view callers attach.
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

import com.evvonix.cptant.core.widget.DiscussionAvatarView;
import com.evvonix.cptant.user.R;

public final class ModuleUserViewUserVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final DiscussionAvatarView discussionAvatarView;

  @NonNull
  public final TextView tvVisitorNewNumber;

  @NonNull
  public final TextView tvVisitorOldNumber;

  @NonNull
  public final TextView tvVisitorText;

  private ModuleUserViewUserVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull DiscussionAvatarView discussionAvatarView,
      @NonNull TextView tvVisitorNewNumber, @NonNull TextView tvVisitorOldNumber,
      @NonNull TextView tvVisitorText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.discussionAvatarView = discussionAvatarView;
    this.tvVisitorNewNumber = tvVisitorNewNumber;
    this.tvVisitorOldNumber = tvVisitorOldNumber;
    this.tvVisitorText = tvVisitorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewUserVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container, and the root stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewUserVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build layout params for that container;
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.module_user_view_user_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewUserVisitorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that a break out of the labeled block reports the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.discussion_avatar_view;
      DiscussionAvatarView discussionAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (discussionAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_visitor_new_number;
      TextView tvVisitorNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNewNumber == null) {
        break missingId;
      }

      id = R.id.tv_visitor_old_number;
      TextView tvVisitorOldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorOldNumber == null) {
        break missingId;
      }

      id = R.id.tv_visitor_text;
      TextView tvVisitorText = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorText == null) {
        break missingId;
      }

      return new ModuleUserViewUserVisitorBinding((ConstraintLayout) rootView, arrow,
          discussionAvatarView, tvVisitorNewNumber, tvVisitorOldNumber, tvVisitorText);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; for
    // example, it ends in id/arrow when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
