/*
 * Gives typed, non-null access to thirteen required views of one inflated layout with a
 * ConstraintLayout root: three nested ConstraintLayouts, one image view and nine text views. The
 * nine text views form three sets of three named album, dyn and follow, each set holding a plain,
 * a Line and a Num field, with one ConstraintLayout named after each set. Both inflate methods
 * funnel into bind, which is the only place the views are found. bind resolves all thirteen in a
 * fixed order before constructing anything, so a binding never exists with some fields filled and
 * others missing.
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

public final class ModuleUserViewUserPersonalTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAlbum, clDyn and clFollow are nested ConstraintLayouts, separate from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clDyn;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAlbumLine;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvDyn;

  @NonNull
  public final TextView tvDynLine;

  @NonNull
  public final TextView tvDynNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowLine;

  @NonNull
  public final TextView tvFollowNum;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ModuleUserViewUserPersonalTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbum, @NonNull ConstraintLayout clDyn,
      @NonNull ConstraintLayout clFollow, @NonNull ImageView ivArrow, @NonNull TextView tvAlbum,
      @NonNull TextView tvAlbumLine, @NonNull TextView tvAlbumNum, @NonNull TextView tvDyn,
      @NonNull TextView tvDynLine, @NonNull TextView tvDynNum, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowLine, @NonNull TextView tvFollowNum) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clDyn = clDyn;
    this.clFollow = clFollow;
    this.ivArrow = ivArrow;
    this.tvAlbum = tvAlbum;
    this.tvAlbumLine = tvAlbumLine;
    this.tvAlbumNum = tvAlbumNum;
    this.tvDyn = tvDyn;
    this.tvDynLine = tvDynLine;
    this.tvDynNum = tvDynNum;
    this.tvFollow = tvFollow;
    this.tvFollowLine = tvFollowLine;
    this.tvFollowNum = tvFollowNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewUserPersonalTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewUserPersonalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching; parent supplies layout params when
    // given, and attachment is done just below if requested.
    View root = inflater.inflate(R.layout.module_user_view_user_personal_tab_view, parent, false);
    // attachToParent is applied after inflation, and the same root is then passed to bind and
    // returned through getRoot.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewUserPersonalTabViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is the three ConstraintLayouts, then iv_arrow, then the album, dyn and
    // follow text views in that order. id is reassigned before every lookup, so a break always
    // leaves it on the first view that came back null. For example, if tv_dyn_num and tv_follow
    // are both absent, the block stops at tv_dyn_num, tv_follow is never searched, and the
    // exception names tv_dyn_num.
    missingId: {
      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_dyn;
      ConstraintLayout clDyn = ViewBindings.findChildViewById(rootView, id);
      if (clDyn == null) {
        break missingId;
      }

      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      // iv_arrow is looked up only after all three ConstraintLayouts were found.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The nine text lookups run in groups of three per name: plain, then Line, then Num.
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_line;
      TextView tvAlbumLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumLine == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_dyn;
      TextView tvDyn = ViewBindings.findChildViewById(rootView, id);
      if (tvDyn == null) {
        break missingId;
      }

      id = R.id.tv_dyn_line;
      TextView tvDynLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDynLine == null) {
        break missingId;
      }

      id = R.id.tv_dyn_num;
      TextView tvDynNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_line;
      TextView tvFollowLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLine == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      // All thirteen children are non-null here; rootView must also be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ModuleUserViewUserPersonalTabViewBinding((ConstraintLayout) rootView, clAlbum,
          clDyn, clFollow, ivArrow, tvAlbum, tvAlbumLine, tvAlbumNum, tvDyn, tvDynLine, tvDynNum,
          tvFollow, tvFollowLine, tvFollowNum);
    }
    // Reached only through a break: getResourceName turns the id that failed into its readable
    // resource name, so the exception points at the one view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
