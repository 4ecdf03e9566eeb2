/*
 * Binds the dialog_fragment_version_update layout: a ConstraintLayout root with a close ImageView,
 * an update ImageTextButton, an inner LinearLayoutCompat and TextViews for version name and update
 * content. The root is stored as the private rootLayout, while the public rootView field holds the
 * inner view with id root_view, not the layout root. inflate delegates to bind, which resolves all
 * five children before constructing the binding.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class DialogFragmentVersionUpdateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; separate from the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageTextButton btnUpdate;

  /**
   * Not the layout root but the LinearLayoutCompat found by R.id.root_view beneath it; code that
   * needs the whole dialog view should use getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionName;

  private DialogFragmentVersionUpdateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull ImageTextButton btnUpdate,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvVersionName) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.rootView = rootView;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the root is added to parent here when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogFragmentVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVersionUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run btn_close, btn_update, root_view, tv_update_content, tv_version_name, and the
    // first failure ends the search.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageTextButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Held under the local name innerRootView because the parameter rootView already names the
      // view being searched.
      LinearLayoutCompat innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The outer parameter rootView, cast to ConstraintLayout, becomes rootLayout, while
      // innerRootView fills the public rootView field.
      return new DialogFragmentVersionUpdateBinding((ConstraintLayout) rootView, btnClose, btnUpdate,
          innerRootView, tvUpdateContent, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
