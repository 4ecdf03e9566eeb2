/*
 * Binds the detail_label item layout, whose only required child is a TextView. inflate creates the
 * view tree, and bind checks that the text view exists. bind then wraps it with the
 * ConstraintLayout root, or throws a NullPointerException naming the missing id.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserAdapterDetailLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ModuleUserAdapterDetailLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAdapterDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is manual, so bind always gets
    // the label root rather than the parent.
    View root = inflater.inflate(R.layout.module_user_adapter_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterDetailLabelBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed, and the null check throws right
    // away.
    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
    return new ModuleUserAdapterDetailLabelBinding((ConstraintLayout) rootView, tvLabel);
  }
}
