/*
 * Wraps the inflated module_login_activity_login layout as a ViewBinding that holds only its
 * ConstraintLayout root; inflate builds the view tree and passes it to bind, which wraps it
 * without looking up any child views.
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

public final class ModuleLoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleLoginActivityLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it; attaching happens
    // in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivityLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ModuleLoginActivityLoginBinding((ConstraintLayout) rootView);
  }
}
