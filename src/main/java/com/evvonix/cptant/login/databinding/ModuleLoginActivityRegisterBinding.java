/*
 * Wraps the inflated module_login_activity_register layout as a ViewBinding that exposes only its
 * ConstraintLayout root; inflate builds the tree and bind wraps it without looking up any child
 * views.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvonix.cptant.login.R;

public final class ModuleLoginActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleLoginActivityRegisterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the view afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivityRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ModuleLoginActivityRegisterBinding((ConstraintLayout) rootView);
  }
}
