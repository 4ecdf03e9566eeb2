/*
 * Binds a ConstraintLayout-rooted layout to ten child views: three ConstraintLayout groups, three
 * ImageViews and four TextViews. inflate creates the view tree and passes its root to bind, which
 * resolves all ten ids in a fixed order. The private constructor runs only after every lookup
 * succeeds, so no field of an instance is null. A caller holding an already inflated root can skip
 * inflate and call bind itself.
 */
package com.evvonix.cptant.dynamic.databinding;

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

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicViewBottomCommentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the ten public children below are final and assigned
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDolike;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivDolike;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvDolike;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMsg;

  private ModuleDynamicViewBottomCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDolike, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clMsg, @NonNull ImageView ivDolike, @NonNull ImageView ivGift,
      @NonNull ImageView ivMsg, @NonNull TextView tvCommentText, @NonNull TextView tvDolike,
      @NonNull TextView tvGift, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clDolike = clDolike;
    this.clGift = clGift;
    this.clMsg = clMsg;
    this.ivDolike = ivDolike;
    this.ivGift = ivGift;
    this.ivMsg = ivMsg;
    this.tvCommentText = tvCommentText;
    this.tvDolike = tvDolike;
    this.tvGift = tvGift;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and its layout_
    // attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_view_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicViewBottomCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup in progress; a layout missing only tv_msg runs all ten
    // lookups and leaves through the last break with id equal to R.id.tv_msg.
    missingId: {
      id = R.id.cl_dolike;
      ConstraintLayout clDolike = ViewBindings.findChildViewById(rootView, id);
      if (clDolike == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.iv_dolike;
      ImageView ivDolike = ViewBindings.findChildViewById(rootView, id);
      if (ivDolike == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_dolike;
      TextView tvDolike = ViewBindings.findChildViewById(rootView, id);
      if (tvDolike == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // here, even after all ten lookups have passed.
      return new ModuleDynamicViewBottomCommentBinding((ConstraintLayout) rootView, clDolike,
          clGift, clMsg, ivDolike, ivGift, ivMsg, tvCommentText, tvDolike, tvGift, tvMsg);
    }
    // The message built below ends with this package:type/entry name, so a missing cl_gift is
    // reported by its name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
