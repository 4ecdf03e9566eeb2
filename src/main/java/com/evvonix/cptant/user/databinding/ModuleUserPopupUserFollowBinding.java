/*
 * Exposes three LinearLayoutCompat children of the module_user_popup_user_follow layout, whose
 * root is also a LinearLayoutCompat. inflate creates the view tree and passes the root to bind.
 * bind checks ll_follow, ll_like_me and ll_mutual in that order and builds the binding only when
 * all three exist. Each field refers to the live view inside the inflated tree, so state set
 * through a field shows up in the layout.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserPopupUserFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llLikeMe;

  @NonNull
  public final LinearLayoutCompat llMutual;

  /**
   * Private, so the three child references are always the ones bind found, all non-null.
   */
  private ModuleUserPopupUserFollowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFollow, @NonNull LinearLayoutCompat llLikeMe,
      @NonNull LinearLayoutCompat llMutual) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.llLikeMe = llLikeMe;
    this.llMutual = llMutual;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserPopupUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserPopupUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the root afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_user_popup_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserPopupUserFollowBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // Later lookups run only after the earlier ones succeed. If ll_like_me is missing, ll_mutual
      // is never searched.
      id = R.id.ll_like_me;
      LinearLayoutCompat llLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (llLikeMe == null) {
        break missingId;
      }

      id = R.id.ll_mutual;
      LinearLayoutCompat llMutual = ViewBindings.findChildViewById(rootView, id);
      if (llMutual == null) {
        break missingId;
      }

      // All three children are typed LinearLayoutCompat, and the root is cast to the same class.
      return new ModuleUserPopupUserFollowBinding((LinearLayoutCompat) rootView, llFollow, llLikeMe,
          llMutual);
    }
    // Example: a root lacking ll_like_me leaves id set to R.id.ll_like_me, so that name is
    // reported, whether or not ll_mutual exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
