/*
 * Holds direct references to the six required child views of one inflated layout, so callers read
 * fields instead of repeating lookups. Both inflate methods inflate the layout and pass its root
 * to bind. bind resolves every child by id and builds an instance only when all are present;
 * otherwise it throws with the first absent id.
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

import com.evvonix.cptant.core.widget.tagtext.ExpandableTextView;
import com.evvonix.cptant.dynamic.R;
import com.evvonix.cptant.dynamic.widget.DynamicImageVideoView;

public final class ModuleDynamicAdapterUserDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView evContent;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibleValue;

  @NonNull
  public final DynamicImageVideoView videoImageView;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded; that is what
   * keeps each field non-null.
   */
  private ModuleDynamicAdapterUserDetailDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView evContent, @NonNull ImageView ivMore,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull TextView tvVisibleValue,
      @NonNull DynamicImageVideoView videoImageView) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.ivMore = ivMore;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvVisibleValue = tvVisibleValue;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout parameters the XML gives the root are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static ModuleDynamicAdapterUserDetailDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterUserDetailDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, when given, only shapes layout parameters, and
    // adding happens below.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_user_detail_dynamic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterUserDetailDynamicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: with ev_content, iv_more and tv_location found but tv_time absent, id still holds
    // tv_time at the break, so the message names it and the last two ids are never checked.
    missingId: {
      id = R.id.ev_content;
      ExpandableTextView evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visible_value;
      TextView tvVisibleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleValue == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      DynamicImageVideoView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type fails here with
      // a ClassCastException.
      return new ModuleDynamicAdapterUserDetailDynamicBinding((ConstraintLayout) rootView, evContent,
          ivMore, tvLocation, tvTime, tvVisibleValue, videoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
