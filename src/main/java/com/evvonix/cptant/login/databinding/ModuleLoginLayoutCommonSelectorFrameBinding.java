/*
 * Binds the five views of the module_login_layout_common_selector_frame layout to typed, non-null
 * fields. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * view by id and throws a NullPointerException for the first one it cannot find. Otherwise it
 * wraps the root, which must be a ConstraintLayout, and the found views in a new instance.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.login.R;

public final class ModuleLoginLayoutCommonSelectorFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * A ConstraintLayout found below the root. Because lookups never match the root itself, this is
   * always a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so every instance passes bind's null checks first. Two TextView parameters sit in
   * this list, so their order must match the call in bind.
   */
  private ModuleLoginLayoutCommonSelectorFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ConstraintLayout frameLayout,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.frameLayout = frameLayout;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginLayoutCommonSelectorFrameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginLayoutCommonSelectorFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root. A given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.module_login_layout_common_selector_frame, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginLayoutCommonSelectorFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break leaves id holding the failed lookup. For example, if recycler_view is absent, the
    // checks for content_text, frame_layout and iv_arrow have passed, and the error names
    // recycler_view.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ModuleLoginLayoutCommonSelectorFrameBinding((ConstraintLayout) rootView, contentText,
          frameLayout, ivArrow, recyclerView, tvTypeName);
    }
    // getResourceName gives the package:id/name form of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
