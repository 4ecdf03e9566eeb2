/*
 * Binds the views of layout module_user_dialog_fragment_one_key_tant_success to typed fields.
 * inflate creates the tree and passes it to bind, which finds six required children and hands them
 * to the private constructor. The returned object's public fields are all non-null; a missing
 * child makes bind throw a NullPointerException naming its id.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;

public final class ModuleUserDialogFragmentOneKeyTantSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnOk;

  /**
   * A second ConstraintLayout besides the root. Since lookups search only the root's descendants,
   * cl_data must be a child somewhere below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ModuleUserDialogFragmentOneKeyTantSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnOk, @NonNull ConstraintLayout clData, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clData = clData;
    this.image = image;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserDialogFragmentOneKeyTantSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentOneKeyTantSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached solely by the addView call
    // below. That call throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_one_key_tant_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserDialogFragmentOneKeyTantSuccessBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first id not found is reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      ImageTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_data;
      // The inferred generic type casts the found view to ConstraintLayout. A view of another type
      // under cl_data therefore throws ClassCastException instead of being reported missing.
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ModuleUserDialogFragmentOneKeyTantSuccessBinding((ConstraintLayout) rootView, btnOk,
          clData, image, recyclerView, text1, text2);
    }
    // id holds the last id tried. If btn_ok and text2 are both absent, only btn_ok is named,
    // because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
