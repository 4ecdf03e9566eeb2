/*
 * Holds typed references to the fourteen child views of the dynamic-detail header layout, plus its
 * ConstraintLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the root to bind. Callers can also call bind on a view that is already
 * inflated. bind looks up each required child in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field set. All fields are final and assigned once in the
 * private constructor.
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
import com.evvonix.cptant.dynamic.widget.DetailsVideoPictureView;

public final class ModuleDynamicAdapterHeaderDynamicDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the layout root to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivEmptyText;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DetailsVideoPictureView videoPictureView;

  private ModuleDynamicAdapterHeaderDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTip,
      @NonNull ExpandableTextView etvContent, @NonNull ImageView image2, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEmpty, @NonNull TextView ivEmptyText, @NonNull View line1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull DetailsVideoPictureView videoPictureView) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTip = clTip;
    this.etvContent = etvContent;
    this.image2 = image2;
    this.ivDelete = ivDelete;
    this.ivEmpty = ivEmpty;
    this.ivEmptyText = ivEmptyText;
    this.line1 = line1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvCommentNum = tvCommentNum;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.videoPictureView = videoPictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterHeaderDynamicDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterHeaderDynamicDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by hand below so that bind receives the same root either way.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_header_dynamic_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterHeaderDynamicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was absent, and only the first missing view in declaration order is reported. Example: if
    // cl_empty is found but cl_tip is not, id holds R.id.cl_tip at the throw. findChildViewById
    // searches below rootView, and its generic result is cast to each local's type, so a view of
    // the wrong class throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.etv_content;
      ExpandableTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_text;
      TextView ivEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyText == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      id = R.id.video_picture_view;
      DetailsVideoPictureView videoPictureView = ViewBindings.findChildViewById(rootView, id);
      if (videoPictureView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ModuleDynamicAdapterHeaderDynamicDetailBinding((ConstraintLayout) rootView,
          clEmpty, clTip, etvContent, image2, ivDelete, ivEmpty, ivEmptyText, line1, text2, text3,
          tvCommentNum, tvLocation, tvTime, videoPictureView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
