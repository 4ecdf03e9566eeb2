/*
 * Binds a ConstraintLayout layout holding a custom ImageTextButton, two image views and a text
 * view to final fields. Inflation through either overload ends in bind, which searches the
 * descendants of the root for each id in turn. It builds the instance through the private
 * constructor only if all four are present, and otherwise throws naming the missing id.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class LayoutLocationTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOpen;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvText;

  private LayoutLocationTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOpen, @NonNull ImageView ivArrow, @NonNull ImageView ivDelete,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // addView then attaches it on request, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_location_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationTipViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, read after the labeled block to name what was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_open;
      ImageTextButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutLocationTipViewBinding((ConstraintLayout) rootView, btnOpen, ivArrow,
          ivDelete, tvText);
    }
    // Only reached via break; for a missing iv_delete, the message is the fixed prefix joined to
    // that id's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
