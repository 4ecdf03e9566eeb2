/*
 * Inflates the module_user_activity_my_album layout and keeps typed references to its root
 * ConstraintLayout and 13 views below it, including a RecyclerView, a StateLayout, a
 * CommonTitleView and four ConstraintLayouts. Both inflate overloads end in bind, which resolves
 * each id in turn and builds the binding only when every one is found; otherwise it throws with
 * the name of the first missing id. All fields are final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;

public final class ModuleUserActivityMyAlbumBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found under the id with the same name in snake case, for
   * example tvSelectedNumber from R.id.tv_selected_number.
   */
  @NonNull
  public final ConstraintLayout bottomDeleteLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clDelete;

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
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvSelectedNumber;

  /**
   * Only bind calls this, after all 13 lookups have succeeded, which is what makes every field
   * non-null.
   */
  private ModuleUserActivityMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDeleteLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clUpload,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView ivDeleteBtn,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvSelectedNumber) {
    this.rootView = rootView;
    this.bottomDeleteLayout = bottomDeleteLayout;
    this.bottomLayout = bottomLayout;
    this.clDelete = clDelete;
    this.clUpload = clUpload;
    this.image1 = image1;
    this.image2 = image2;
    this.ivDeleteBtn = ivDeleteBtn;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.tvSelectedNumber = tvSelectedNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams; use the
    // three-argument overload to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, while the parent, if any, still
    // supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.module_user_activity_my_album, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityMyAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, the error path knows which view was
    // missing.
    missingId: {
      id = R.id.bottom_delete_layout;
      // The result is null when no view under rootView has the id; a view with the id but another
      // class throws ClassCastException at this assignment.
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

      id = R.id.state_layout;
      // Checked like every other view; if the layout lacks R.id.state_layout, bind fails here even
      // though every earlier lookup succeeded.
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

      id = R.id.tv_selected_number;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModuleUserActivityMyAlbumBinding((ConstraintLayout) rootView, bottomDeleteLayout,
          bottomLayout, clDelete, clUpload, image1, image2, ivDeleteBtn, recyclerView, stateLayout,
          text1, text2, titleLayout, tvSelectedNumber);
    }
    // Converts the numeric id left by the failed lookup into its resource name, e.g. for a missing
    // recycler_view the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
