/*
 * Wraps one inflated ConstraintLayout and holds its six required children: a CommonEditView, a
 * StateLayout, a RecyclerView and three TextViews. inflate builds the view tree and delegates to
 * bind, which resolves the ids in a fixed order. bind constructs the instance only when every
 * lookup returned a view. Any absent view ends binding with a NullPointerException naming that id,
 * so callers never see a partly filled object.
 */
package com.evvonix.cptant.dynamic.databinding;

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

import com.evvonix.cptant.core.widget.CommonEditView;
import com.evvonix.cptant.dynamic.R;
import com.qrain.stateview.StateLayout;

public final class ModuleDynamicDialogFragmentTopicAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditView searchLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RecyclerView topicRecycler;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvResultType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the checked views as given; nothing is looked up again later.
   */
  private ModuleDynamicDialogFragmentTopicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditView searchLayout, @NonNull StateLayout stateLayout,
      @NonNull RecyclerView topicRecycler, @NonNull TextView tvClose,
      @NonNull TextView tvResultType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
    this.topicRecycler = topicRecycler;
    this.tvClose = tvClose;
    this.tvResultType = tvResultType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogFragmentTopicAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added to it before bind
   * runs, so it stays added even if bind throws.
   */
  @NonNull
  public static ModuleDynamicDialogFragmentTopicAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_dialog_fragment_topic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentTopicAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: with search_layout present but state_layout absent, id is state_layout at the
    // break, and topic_recycler, tv_close, tv_result_type and tv_title are not looked up.
    missingId: {
      id = R.id.search_layout;
      CommonEditView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.topic_recycler;
      RecyclerView topicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycler == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_result_type;
      TextView tvResultType = ViewBindings.findChildViewById(rootView, id);
      if (tvResultType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException even though all lookups succeeded.
      return new ModuleDynamicDialogFragmentTopicAddBinding((ConstraintLayout) rootView,
          searchLayout, stateLayout, topicRecycler, tvClose, tvResultType, tvTitle);
    }
    // The resource name replaces the raw integer id in the message, so the missing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
