/*
 * Binds the nickname edit dialog layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind, which can also be called directly on a root inflated
 * elsewhere. bind looks up each required view by ID in a fixed order and stops at the first miss
 * with a NullPointerException; otherwise it hands all the views to the private constructor.
 * getRoot returns that same root for the caller to display.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;

/**
 * Holds the views of the nickname edit dialog layout: the close text, the nickname field with its
 * length count and the save button. Every public field is non-null, because bind throws before the
 * private constructor runs if any lookup fails.
 */
public final class ModuleUserDialogFragmentEditNickBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContentNum;

  private ModuleUserDialogFragmentEditNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnSave,
      @NonNull EditText etContent,
      @NonNull TextView tvClose,
      @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.tvClose = tvClose;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserDialogFragmentEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so this returns the layout root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_edit_nick, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserDialogFragmentEditNickBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.btn_save;
      ImageTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, for example when bind
      // is given a child of this layout instead of its root.
      return new ModuleUserDialogFragmentEditNickBinding(
          (ConstraintLayout) rootView, btnSave, etContent, tvClose, tvContentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
