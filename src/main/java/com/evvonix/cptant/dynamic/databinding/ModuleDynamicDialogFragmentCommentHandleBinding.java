/*
 * Wraps one inflated layout whose root is a LinearLayoutCompat and exposes its two required
 * children, a TextView and a RecyclerView, as final fields. inflate creates the view tree and
 * passes it to bind, which resolves both ids in order and either builds the instance or throws
 * naming the absent one.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicDialogFragmentCommentHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView itemRecycler;

  private ModuleDynamicDialogFragmentCommentHandleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView itemRecycler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.itemRecycler = itemRecycler;
  }

  /**
   * Returns the LinearLayoutCompat type rather than plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogFragmentCommentHandleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentCommentHandleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching, if requested, is done by hand
    // just below.
    View root = inflater.inflate(R.layout.module_dynamic_dialog_fragment_comment_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentCommentHandleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order matters for the message: if btn_cancel is absent, the error names it even when
    // item_recycler is also absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views; a root that is not a
      // LinearLayoutCompat makes the cast throw.
      return new ModuleDynamicDialogFragmentCommentHandleBinding((LinearLayoutCompat) rootView,
          btnCancel, itemRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
