/*
 * Gives typed access to the interaction message screen's list, refresh wrapper, state container
 * and title bar. Inflating from module_chat_activity_interactin_message and binding are split. The
 * inflate overloads only create the tree and optionally add it to a parent. bind then resolves the
 * four required ids one by one and builds the instance only if none is missing; a failed lookup
 * ends in a NullPointerException naming the first absent id.
 */
package com.evvonix.cptant.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.chat.R;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.qrain.stateview.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are assigned once in the private constructor, which only bind calls.
 */
public final class ModuleChatActivityInteractinMessageBinding implements ViewBinding {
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

  private ModuleChatActivityInteractinMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleChatActivityInteractinMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent supplied, the root carries no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChatActivityInteractinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. When
    // attachToParent is true the addView below attaches it, and parent must not be null then.
    View root = inflater.inflate(R.layout.module_chat_activity_interactin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChatActivityInteractinMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Each lookup checks only the descendants of rootView and yields null, not an exception,
      // when the id is absent.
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

      // This line is reached only when all four views exist; the root cast expects a
      // ConstraintLayout root element.
      return new ModuleChatActivityInteractinMessageBinding((ConstraintLayout) rootView,
          recyclerView, refreshLayout, stateLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
