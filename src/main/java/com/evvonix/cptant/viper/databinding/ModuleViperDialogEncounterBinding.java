/*
 * Gives the encounter dialog layout typed access to its buttons, images, price list and title once
 * the view tree exists. The single-argument inflate defers to the three-argument one, which builds
 * the tree and calls bind; bind also works alone on a tree inflated elsewhere. bind searches for
 * eight child IDs in a fixed order and throws at the first one not found, so every public field is
 * non-null on any returned instance.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogEncounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCoinOpen;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageTextButton btnOpen;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivEncounter;

  /**
   * Arrives without an adapter or layout manager from this class; whoever shows the dialog must
   * set both before any price rows appear.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvTitle;

  private ModuleViperDialogEncounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCoinOpen, @NonNull ImageView btnDismiss,
      @NonNull ImageTextButton btnOpen, @NonNull ConstraintLayout clRoot,
      @NonNull ImageFilterView ivBg, @NonNull ImageView ivEncounter,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCoinOpen = btnCoinOpen;
    this.btnDismiss = btnDismiss;
    this.btnOpen = btnOpen;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivEncounter = ivEncounter;
    this.rvPrice = rvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogEncounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it still holds the ID that was
      // not found, and the code after the block reports that one.
      id = R.id.btn_coin_open;
      TextView btnCoinOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinOpen == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageTextButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_encounter;
      ImageView ivEncounter = ViewBindings.findChildViewById(rootView, id);
      if (ivEncounter == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight searches succeed, so a non-ConstraintLayout root
      // with every child present throws ClassCastException rather than the missing-view error.
      return new ModuleViperDialogEncounterBinding((ConstraintLayout) rootView, btnCoinOpen,
          btnDismiss, btnOpen, clRoot, ivBg, ivEncounter, rvPrice, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModuleViperDialogEncounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogEncounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: parent still supplies LayoutParams,
    // and inflate returns the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.module_viper_dialog_encounter, parent, false);
    // A true flag needs a non-null parent; the single-argument overload avoids this by passing
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
