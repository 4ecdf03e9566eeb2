/*
 * Holds dialog_permission_ask_fail's root and its close, open, hint and title views; both inflate
 * overloads pass the new root to bind, which finds each by id under it and throws on the first one
 * missing.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.core.R;

/**
 * Typed handles to the views of dialog_permission_ask_fail: title, hint and the two buttons.
 */
public final class DialogPermissionAskFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitleText;

  private DialogPermissionAskFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnOpen, @NonNull TextView tvHint, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.tvHint = tvHint;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAskFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached and no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAskFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root pointing at the inflated layout rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_permission_ask_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAskFailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id first, so a break leaves id naming the view that was not found and skips
    // the later checks.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all four views were
      // found.
      return new DialogPermissionAskFailBinding((ConstraintLayout) rootView, btnClose, btnOpen, tvHint, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
