/*
 * Binds the module_dynamic_fragment_search layout. It gives typed access to seven children: a
 * delete button, the cl_dustbin container, an image and a text shown for an empty search, the
 * result RecyclerView, a CommonSearchTitleView and a TextView with id text1. Both inflate
 * overloads inflate without attaching and then call bind. bind resolves the seven ids in a fixed
 * order and fails on the first absent one. After construction every public field refers to a live
 * view inside the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonSearchTitleView;
import com.evvonix.cptant.dynamic.R;

/**
 * The object holds no state beyond the views it references, and every field is final, set once in
 * the constructor.
 */
public final class ModuleDynamicFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Typed as ConstraintLayout, so the view with id cl_dustbin must be one. Otherwise its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDustbin;

  @NonNull
  public final ImageView ivSearchEmpty;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * A custom view class from the core widget package. The view with id search_title_layout must be
   * an instance of it.
   */
  @NonNull
  public final CommonSearchTitleView searchTitleLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvSearchEmpty;

  private ModuleDynamicFragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ConstraintLayout clDustbin,
      @NonNull ImageView ivSearchEmpty, @NonNull RecyclerView searchRecyclerView,
      @NonNull CommonSearchTitleView searchTitleLayout, @NonNull TextView text1,
      @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clDustbin = clDustbin;
    this.ivSearchEmpty = ivSearchEmpty;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTitleLayout = searchTitleLayout;
    this.text1 = text1;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here. Attaching is left to the branch below so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_search, parent, false);
    // Calls addView on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. The seven lookups run from btn_delete to tv_search_empty, and a
    // break leaves id at the first one not found.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById returns a generic type, so a view that has this id but is not an
      // ImageView fails with ClassCastException at this assignment, not with the missing-view
      // error.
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

      id = R.id.search_title_layout;
      CommonSearchTitleView searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null. The root itself must be a
      // ConstraintLayout for this cast to pass.
      return new ModuleDynamicFragmentSearchBinding((ConstraintLayout) rootView, btnDelete,
          clDustbin, ivSearchEmpty, searchRecyclerView, searchTitleLayout, text1, tvSearchEmpty);
    }
    // Reports a single id even if several are missing. After a layout change, repeated runs show
    // them one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
