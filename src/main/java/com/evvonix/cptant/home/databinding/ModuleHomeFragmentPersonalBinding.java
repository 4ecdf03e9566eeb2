/*
 * Binds the personal fragment layout: a FrameLayout root and one required TextView, exitBtn.
 * inflate builds the tree and hands it to bind, which resolves exitBtn by id and throws if it is
 * absent, so a returned binding always holds both views.
 */
package com.evvonix.cptant.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.home.R;

public final class ModuleHomeFragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exitBtn;

  private ModuleHomeFragmentPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exitBtn) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeFragmentPersonalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when asked; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_home_fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeFragmentPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The single required lookup. If it fails, id already holds exitBtn, so the exception below
      // names that view.
      id = R.id.exitBtn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout whose root is a different type fails here.
      return new ModuleHomeFragmentPersonalBinding((FrameLayout) rootView, exitBtn);
    }
    // Reached only when exitBtn was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
