/*
 * Binds the gender selector layout to typed fields: inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the iv_avatar child by id and wraps both in
 * a new instance. A missing child makes bind throw instead of returning a half-filled binding.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.login.R;

/**
 * Binding for the gender selector's content: the iv_avatar image.
 */
public final class ModuleLoginLayoutSelectorGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  private ModuleLoginLayoutSelectorGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginLayoutSelectorGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginLayoutSelectorGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is not added twice. When attaching is asked
    // for, addView adds it here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_layout_selector_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginLayoutSelectorGenderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ModuleLoginLayoutSelectorGenderBinding((ConstraintLayout) rootView, ivAvatar);
    }
    // The message names the missing view by its resource name rather than its raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
