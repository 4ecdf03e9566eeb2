/*
 * Binds the take-out-gift layout, holding non-null references to its root ConstraintLayout and to
 * a RecyclerView, a SmartRefreshLayout, a StateLayout and a CommonTitleView found inside it. Both
 * inflate methods pass the inflated view to bind. bind resolves the four children by id and throws
 * if any is absent, so every returned instance has all of its fields set.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.viper.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleViperActivityTakeOutGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Private, so the only instances are those bind creates after all four lookups succeed.
   */
  private ModuleViperActivityTakeOutGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperActivityTakeOutGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller has to add getRoot() to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperActivityTakeOutGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root; parent is passed
    // only for layout params and is used for addView only when attachToParent is true, in which
    // case it must not be null.
    View root = inflater.inflate(R.layout.module_viper_activity_take_out_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperActivityTakeOutGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null exits the block with id naming that view: if
    // refresh_layout is absent, id is R.id.refresh_layout, and state_layout and title_layout are
    // never searched.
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

      // The cast assumes the layout's top-level view is a ConstraintLayout and runs only after all
      // four lookups have succeeded.
      return new ModuleViperActivityTakeOutGiftBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, stateLayout, titleLayout);
    }
    // The id left by the failed lookup is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
