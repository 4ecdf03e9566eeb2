/*
 * Gives typed access to module_user_fragment_billing_item, whose root is a SmartRefreshLayout.
 * bind looks up the child views in order and treats the root itself as refreshLayout. For
 * sticky_header, an included layout, it delegates to ModuleUserAdapterBillingHeaderBinding.bind.
 * The binding is constructed only after every lookup and the nested bind succeed; a missing id
 * throws a NullPointerException naming it.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleUserFragmentBillingItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind uses the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A binding, not a raw view: callers reach the header's children through this field's own public
   * fields.
   */
  @NonNull
  public final ModuleUserAdapterBillingHeaderBinding stickyHeader;

  private ModuleUserFragmentBillingItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout contentMain, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StickyHeadContainer shc,
      @NonNull StateLayout stateLayout,
      @NonNull ModuleUserAdapterBillingHeaderBinding stickyHeader) {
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
  public static ModuleUserFragmentBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_fragment_billing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentBillingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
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

      // No lookup and no id update happen here, because the root is the refresh layout. A root of
      // another class fails with ClassCastException, not with the missing-id message.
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

      // Finding the included layout's root here only proves the include is present; the nested
      // bind below still checks its own children.
      id = R.id.sticky_header;
      View stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }
      // If the header layout lacks one of its own views, the nested bind throws with that view's
      // id, and the error path in this method is never reached.
      ModuleUserAdapterBillingHeaderBinding binding_stickyHeader = ModuleUserAdapterBillingHeaderBinding.bind(stickyHeader);

      // rootView appears twice, once as the root and once as refreshLayout; both slots receive the
      // same object.
      return new ModuleUserFragmentBillingItemBinding((SmartRefreshLayout) rootView, contentMain,
          recyclerView, refreshLayout, shc, stateLayout, binding_stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
