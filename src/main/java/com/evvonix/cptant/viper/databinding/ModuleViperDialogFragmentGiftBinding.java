/*
 * Binds the gift dialog layout, a send button, a RecyclerView and three TextViews under a
 * ConstraintLayout root. Both inflate overloads lead to bind, which resolves each child by id in
 * declaration order and only then calls the private constructor, so every public field is set and
 * final. The RecyclerView reference is handed over as is; no adapter or layout manager is set
 * here.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogFragmentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnSend;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The id text1 also appears in the other dialog bindings here, but each lookup is confined to
   * this binding's own root, so they do not collide.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvRecharge;

  private ModuleViperDialogFragmentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnSend, @NonNull RecyclerView recyclerView,
      @NonNull TextView text1, @NonNull TextView tvGoldNum, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.tvGoldNum = tvGoldNum;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the layout's root view for bind; with attach true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_gift, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id set to that child's id. For example, with recycler_view
    // absent, btn_send passes, then the break fires at recycler_view and that name is reported.
    missingId: {
      id = R.id.btn_send;
      ImageTextButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only after all five children resolved; the root must be a ConstraintLayout for the
      // cast.
      return new ModuleViperDialogFragmentGiftBinding((ConstraintLayout) rootView, btnSend,
          recyclerView, text1, tvGoldNum, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
