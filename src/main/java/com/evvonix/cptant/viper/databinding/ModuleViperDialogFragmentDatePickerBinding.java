/*
 * Binds the date picker dialog layout to its three required children, a FrameLayout and two
 * TextViews, under a ConstraintLayout root. inflate creates the view tree and hands it to bind,
 * which must find every child before the private constructor runs.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogFragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPickerFrame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private ModuleViperDialogFragmentDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPickerFrame, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.flPickerFrame = flPickerFrame;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentDatePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and so no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself, which bind needs;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_date_picker, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // On any null lookup the break skips the constructor and falls through with id naming that
    // view. fl_picker_frame is checked first, so it is the one reported if several views are
    // missing.
    missingId: {
      id = R.id.fl_picker_frame;
      FrameLayout flPickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (flPickerFrame == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException follows.
      return new ModuleViperDialogFragmentDatePickerBinding((ConstraintLayout) rootView,
          flPickerFrame, tvCancel, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
