/*
 * Binds the views of layout module_user_dialog_fragment_gift to typed fields. Both inflate
 * overloads build the view tree and pass it to bind, which looks up five required children by id
 * and builds the object through the private constructor. Any missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;

public final class ModuleUserDialogFragmentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvRecharge;

  private ModuleUserDialogFragmentGiftBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleUserDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the root, so attaching happens only through addView below. If
    // attachToParent is true and parent is null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserDialogFragmentGiftBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first id not found is reported.
    int id;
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

      return new ModuleUserDialogFragmentGiftBinding((ConstraintLayout) rootView, btnSend,
          recyclerView, text1, tvGoldNum, tvRecharge);
    }
    // id still holds the last id tried, which is the missing one. For example, with tv_gold_num
    // absent the search stops there and tv_recharge is never checked, even if it is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
