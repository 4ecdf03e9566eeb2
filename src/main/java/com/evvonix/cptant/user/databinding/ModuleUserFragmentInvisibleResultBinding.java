/*
 * Binds the invisible result page layout to typed fields. inflate creates the view tree and routes
 * its root into bind. bind resolves all required views beneath that root one ID at a time and
 * throws on the first miss, so the private constructor runs only with a complete set. getRoot then
 * returns that same root.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonSearchTitleView;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the invisible search page layout: title, search field with its search button
 * and the result list. Every public field is non-null, because bind throws before the private
 * constructor runs if any lookup fails.
 */
public final class ModuleUserFragmentInvisibleResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchTitleView searchTitleLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvSearch;

  private ModuleUserFragmentInvisibleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonSearchTitleView searchTitleLayout,
      @NonNull StateLayout stateLayout,
      @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchTitleLayout = searchTitleLayout;
    this.stateLayout = stateLayout;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentInvisibleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentInvisibleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value the layout root even when attaching is
    // requested, because attaching is done separately below.
    View root = inflater.inflate(R.layout.module_user_fragment_invisible_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentInvisibleResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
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

      id = R.id.search_title_layout;
      // If the view with this ID is not a CommonSearchTitleView, the assignment throws
      // ClassCastException instead of breaking to the missing-view message.
      CommonSearchTitleView searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // tv_search is looked up last, after both title views. With tv_search and state_layout both
      // absent, the message names state_layout.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All six views were found; the root cast is the last step that can fail.
      return new ModuleUserFragmentInvisibleResultBinding(
          (ConstraintLayout) rootView, recyclerView, refreshLayout, searchTitleLayout, stateLayout,
          titleLayout, tvSearch);
    }
    // getResourceName supplies the package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
