/*
 * Holds typed references into the head-search layout: a delete button, the cl_dustbin container,
 * the iv_search_empty image, the tv_search_empty text, the search RecyclerView and two more text
 * views. inflate creates the view tree and hands it to bind. bind resolves all seven children by
 * id before calling the private constructor, so no instance exists with a missing child. getRoot
 * returns the ConstraintLayout top view that the caller places on screen.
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

import com.evvonix.cptant.user.R;

public final class ModuleUserHeadSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout clDustbin;

  @NonNull
  public final ImageView ivSearchEmpty;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvSearchEmpty;

  private ModuleUserHeadSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ConstraintLayout clDustbin,
      @NonNull ImageView ivSearchEmpty, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clDustbin = clDustbin;
    this.ivSearchEmpty = ivSearchEmpty;
    this.searchRecyclerView = searchRecyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserHeadSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserHeadSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up LayoutParams suited to
    // that parent. The addView call that follows then attaches it only when asked.
    View root = inflater.inflate(R.layout.module_user_head_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserHeadSearchViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last assigned value survives a break
    // and can be turned into a readable resource name for the exception.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_dustbin;
      ConstraintLayout clDustbin = ViewBindings.findChildViewById(rootView, id);
      if (clDustbin == null) {
        break missingId;
      }

      id = R.id.iv_search_empty;
      ImageView ivSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEmpty == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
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

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Calling bind on a view of
      // another type fails here with ClassCastException, after all seven lookups have succeeded.
      return new ModuleUserHeadSearchViewBinding((ConstraintLayout) rootView, btnDelete, clDustbin,
          ivSearchEmpty, searchRecyclerView, text1, text2, tvSearchEmpty);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, so a missing
    // search list is reported as ending in id/search_recycler_view instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
