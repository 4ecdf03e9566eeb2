/*
 * Binds the module_user_layout_user_like_label layout, a ConstraintLayout holding two text views,
 * tvLike and tvLikeNum, and hands them out as fields. inflate creates the view tree and passes its
 * root to bind. bind looks up both children in a fixed order and constructs the binding only after
 * each lookup succeeds. The binding keeps references to the inflated views rather than copies, so
 * writes through its fields change what is on screen.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserLayoutUserLikeLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ModuleUserLayoutUserLikeLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLike, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLayoutUserLikeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for the root, so the
    // root's own layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLayoutUserLikeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_layout_user_like_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLayoutUserLikeLabelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only once tv_like was found. When both children are missing, the error reports
      // tv_like, the first id checked.
      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new ModuleUserLayoutUserLikeLabelBinding((ConstraintLayout) rootView, tvLike,
          tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
