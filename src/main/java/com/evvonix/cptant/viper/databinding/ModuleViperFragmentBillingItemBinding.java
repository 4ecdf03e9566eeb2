/*
 * Binds the views of the billing list fragment layout, whose top view is a SmartRefreshLayout
 * wrapping a state layout, a RecyclerView and a sticky header container. inflate leads into bind,
 * which looks up each child by id and fails on the first absent one with a NullPointerException.
 * The sticky header is an included layout, so bind hands its view to the header binding's own bind
 * and keeps that nested binding in place of a plain view.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.stickyitemdecoration.StickyHeadContainer;
import com.evvonix.cptant.viper.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the root twice: as getRoot and as the refreshLayout field, which point to the same
 * object.
 */
public final class ModuleViperFragmentBillingItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A nested binding, so header children are reached as stickyHeader followed by the child name.
   */
  @NonNull
  public final ModuleViperAdapterBillingHeaderBinding stickyHeader;

  private ModuleViperFragmentBillingItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout contentMain, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StickyHeadContainer shc,
      @NonNull StateLayout stateLayout,
      @NonNull ModuleViperAdapterBillingHeaderBinding stickyHeader) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shc = shc;
    this.stateLayout = stateLayout;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperFragmentBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperFragmentBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the SmartRefreshLayout itself; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.module_viper_fragment_billing_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperFragmentBillingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_main;
      RelativeLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed, because the refresh layout is the root view; the cast throws
      // ClassCastException if the top view is anything else.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.shc;
      StickyHeadContainer shc = ViewBindings.findChildViewById(rootView, id);
      if (shc == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      // The lookup finds the included layout's top view, which is why it is typed only as View.
      View stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }
      // The header binding's bind does its own checks, so a view missing inside the header fails
      // there, not in this block.
      ModuleViperAdapterBillingHeaderBinding binding_stickyHeader = ModuleViperAdapterBillingHeaderBinding.bind(stickyHeader);

      return new ModuleViperFragmentBillingItemBinding((SmartRefreshLayout) rootView, contentMain,
          recyclerView, refreshLayout, shc, stateLayout, binding_stickyHeader);
    }
    // Reached only by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
