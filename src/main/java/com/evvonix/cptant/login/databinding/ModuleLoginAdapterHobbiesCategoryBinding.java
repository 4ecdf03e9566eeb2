/*
 * Binds the module_login_adapter_hobbies_category layout, exposing the ImageView ivCateBg and the
 * TextView tvNum under its ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up both views by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.evvonix.cptant.login.databinding;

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

import com.evvonix.cptant.login.R;

public final class ModuleLoginAdapterHobbiesCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCateBg;

  @NonNull
  public final TextView tvNum;

  private ModuleLoginAdapterHobbiesCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCateBg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCateBg = ivCateBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginAdapterHobbiesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginAdapterHobbiesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true it is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_login_adapter_hobbies_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginAdapterHobbiesCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // A break leaves id holding the id that failed: iv_cate_bg is checked first, so if both views
    // are missing the error names iv_cate_bg.
    missingId: {
      id = R.id.iv_cate_bg;
      ImageView ivCateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCateBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails with ClassCastException for a root
      // of any other type.
      return new ModuleLoginAdapterHobbiesCategoryBinding((ConstraintLayout) rootView, ivCateBg,
          tvNum);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
