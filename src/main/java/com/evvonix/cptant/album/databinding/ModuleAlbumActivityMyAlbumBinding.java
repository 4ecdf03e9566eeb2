/*
 * Holds typed references to the views of the module_album_activity_my_album layout, so callers
 * avoid repeated lookups. inflate builds the view tree from that layout and passes it to bind.
 * bind looks up each of the nineteen required child views by id, in field order, and constructs
 * the binding only once all of them are found. A missing view stops the search at that id and
 * raises a NullPointerException naming it. Callers reach the tree's top view through getRoot.
 */
package com.evvonix.cptant.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.album.R;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleAlbumActivityMyAlbumBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the root to ConstraintLayout, so a root of
   * any other type makes it throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id bottom_delete_layout; like every public field below, it is assigned once in the
   * constructor and is never null on a binding returned by bind.
   */
  @NonNull
  public final ConstraintLayout bottomDeleteLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clHaveRead;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadRecover;

  @NonNull
  public final TextView tvReadTitle;

  @NonNull
  public final TextView tvSelectedNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that only bind creates instances, which ensures each argument was found in the tree
   * before the object exists.
   */
  private ModuleAlbumActivityMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDeleteLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clHaveRead,
      @NonNull ConstraintLayout clUpload, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView ivDeleteBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvReadCount, @NonNull TextView tvReadRecover, @NonNull TextView tvReadTitle,
      @NonNull TextView tvSelectedNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bottomDeleteLayout = bottomDeleteLayout;
    this.bottomLayout = bottomLayout;
    this.clDelete = clDelete;
    this.clHaveRead = clHaveRead;
    this.clUpload = clUpload;
    this.image1 = image1;
    this.image2 = image2;
    this.ivDeleteBtn = ivDeleteBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.tvReadCount = tvReadCount;
    this.tvReadRecover = tvReadRecover;
    this.tvReadTitle = tvReadTitle;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same root reference that was passed to bind; add it to a window or parent to show
   * the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the returned root has
   * no layout parent until the caller adds it.
   */
  @NonNull
  public static ModuleAlbumActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so the method returns the
   * layout's own top view rather than the parent. Passing parent still lets the inflater build
   * layout params from it. parent may be null only when attachToParent is false, since addView is
   * called on it otherwise.
   */
  @NonNull
  public static ModuleAlbumActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_album_activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before the lookup, so when a check breaks out of the missingId
   * block, id still names the view that was absent. For example, if cl_have_read is not in the
   * tree, the first four ids are assigned, the fourth lookup returns null, and the exception
   * reports the resource name of cl_have_read. Views after the first missing one are never looked
   * up.
   */
  @NonNull
  public static ModuleAlbumActivityMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_delete_layout;
      ConstraintLayout bottomDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_have_read;
      ConstraintLayout clHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (clHaveRead == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_btn;
      ImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_recover;
      TextView tvReadRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRecover == null) {
        break missingId;
      }

      id = R.id.tv_read_title;
      TextView tvReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_number;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast on rootView is the last check
      // and is not covered by the missing-id message.
      return new ModuleAlbumActivityMyAlbumBinding((ConstraintLayout) rootView,
          bottomDeleteLayout, bottomLayout, clDelete, clHaveRead, clUpload, image1, image2,
          ivDeleteBtn, recyclerView, refreshLayout, stateLayout, text1, text2, titleLayout,
          tvReadCount, tvReadRecover, tvReadTitle, tvSelectedNumber, tvSubmit);
    }
    // Turns the numeric id into its full resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
