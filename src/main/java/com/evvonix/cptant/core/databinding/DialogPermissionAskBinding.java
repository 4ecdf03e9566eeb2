/*
 * Wraps dialog_permission_ask's root and four views; inflate always goes through bind, which
 * checks btn_close, btn_open, recycler_view and tv_title in that order and stops at the first
 * absent one, so a holder exists only with all four found.
 */
package com.evvonix.cptant.core.databinding;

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
import com.evvonix.cptant.core.R;

/**
 * Typed handles to the views of dialog_permission_ask: the title, the list of permissions asked for and the two buttons.
 */
public final class DialogPermissionAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionAskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnOpen, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from one, so its layout_width and
    // layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself for bind, where attaching would return
    // the parent instead; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_permission_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only below the root, so the root's own id never matches.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The result is cast to the declared type; a view of another class under recycler_view
      // throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPermissionAskBinding((ConstraintLayout) rootView, btnClose, btnOpen, recyclerView, tvTitle);
    }
    // The message carries the name in package:type/name form; e.g. a layout lacking only tv_title
    // fails naming tv_title after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
