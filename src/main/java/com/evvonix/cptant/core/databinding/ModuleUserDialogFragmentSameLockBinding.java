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

/**
 * A view binding class for the layout file "module_user_dialog_fragment_same_lock.xml".
 */
public final class ModuleUserDialogFragmentSameLockBinding implements ViewBinding {
  /**
   * All four bound views are required: bind throws rather than construct with a null field.
   * btnDismiss is typed only as TextView and line only as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView btnDismiss;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView image;

  /**
   * The view to bind.
   */
  @NonNull
  public final View line;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView tvTip;

  private ModuleUserDialogFragmentSameLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDismiss, @NonNull ImageView image, @NonNull View line,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.image = image;
    this.line = line;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * @param inflater The inflater from which to inflate this class.
   * @return A new instance of this class.
   */
  @NonNull
  public static ModuleUserDialogFragmentSameLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * The given {@code root} supplies the LayoutParams of the inflated view.
   * If {@code attachToRoot} is true, the inflated view is attached to the {@code root}.
   * @param inflater The inflater from which to inflate this class.
   * @param root The parent whose LayoutParams are used for the inflated view.
   * @param attachToRoot Whether the inflated view should be attached to the {@code root}.
   * @return A new instance of this class.
   */
  @NonNull
  public static ModuleUserDialogFragmentSameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout root is returned whatever root is, so bind always gets the view that
    // owns btn_dismiss, image, line and tv_tip.
    View view = inflater.inflate(R.layout.module_user_dialog_fragment_same_lock, root, false);
    if (attachToRoot) {
      // Attaching after inflation keeps the return value above unchanged. A null root with
      // attachToRoot true throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a new instance of this class from a {@code root} view.
   * @param rootView The root view from which to bind.
   * @return A new instance of this class.
   */
  @NonNull
  public static ModuleUserDialogFragmentSameLockBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order btn_dismiss, image, line, tv_tip. id tracks the current one,
    // so the thrown message names the first that is absent.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View type is accepted here, so only the presence of line is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ModuleUserDialogFragmentSameLockBinding((ConstraintLayout) rootView, btnDismiss,
          image, line, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
