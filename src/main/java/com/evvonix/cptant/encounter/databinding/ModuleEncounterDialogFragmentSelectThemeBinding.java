/*
 * Gives typed access to the views of the select-theme dialog layout so callers avoid repeated id
 * lookups. inflate builds the view tree from the layout and hands its root to bind, while bind can
 * also be called on a root the caller already holds. bind finds every required child by id and
 * returns one holder of them and the root, or throws naming the first id it could not find. All
 * fields are final and set once, so an instance does not change after bind returns.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.encounter.R;

public final class ModuleEncounterDialogFragmentSelectThemeBinding implements ViewBinding {
  /**
   * The layout's root. It is private and reached only through getRoot, and it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnConfirm;

  @NonNull
  public final RecyclerView cateRecyclerView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final EditText etChildText;

  @NonNull
  public final FrameLayout flChild;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which calls it only after all nine arguments were
   * found.
   */
  private ModuleEncounterDialogFragmentSelectThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnConfirm, @NonNull RecyclerView cateRecyclerView,
      @NonNull RecyclerView childRecyclerView, @NonNull EditText etChildText,
      @NonNull FrameLayout flChild, @NonNull ImageView ivClose, @NonNull View line1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cateRecyclerView = cateRecyclerView;
    this.childRecyclerView = childRecyclerView;
    this.etChildText = etChildText;
    this.flChild = flChild;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterDialogFragmentSelectThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterDialogFragmentSelectThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root rather than parent, and bind
    // gets the right view. Parent is still passed so that the LayoutParams fit it.
    View root = inflater.inflate(R.layout.module_encounter_dialog_fragment_select_theme, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterDialogFragmentSelectThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. The lookups stop at that miss.
    missingId: {
      id = R.id.btn_confirm;
      ImageTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cate_recycler_view;
      RecyclerView cateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cateRecyclerView == null) {
        break missingId;
      }

      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_child_text;
      EditText etChildText = ViewBindings.findChildViewById(rootView, id);
      if (etChildText == null) {
        break missingId;
      }

      id = R.id.fl_child;
      FrameLayout flChild = ViewBindings.findChildViewById(rootView, id);
      if (flChild == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ModuleEncounterDialogFragmentSelectThemeBinding((ConstraintLayout) rootView,
          btnConfirm, cateRecyclerView, childRecyclerView, etChildText, flChild, ivClose, line1,
          tvTitle);
    }
    // Example: if btn_confirm and cate_recycler_view resolve but child_recycler_view does not, id
    // still holds child_recycler_view's id, and the message ends with id/child_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
