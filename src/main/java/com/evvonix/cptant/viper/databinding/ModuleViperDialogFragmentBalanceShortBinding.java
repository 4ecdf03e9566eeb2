/*
 * Binds the balance short dialog layout, giving typed handles to its balance text, coin and delete
 * images, and two further text views. inflate builds the view tree without letting the inflater
 * attach it, optionally adds it to the parent, and then calls bind. bind searches five child IDs
 * in order and throws, naming the first one that is absent.
 */
package com.evvonix.cptant.viper.databinding;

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

import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogFragmentBalanceShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBalance;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvTitle;

  private ModuleViperDialogFragmentBalanceShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBalance, @NonNull ImageView ivCoin, @NonNull ImageView ivDelete,
      @NonNull TextView text1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.ivCoin = ivCoin;
    this.ivDelete = ivDelete;
    this.text1 = text1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentBalanceShortBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID just searched; for example, a layout missing iv_delete passes
    // btn_balance and iv_coin and then reports iv_delete.
    missingId: {
      id = R.id.btn_balance;
      TextView btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleViperDialogFragmentBalanceShortBinding((ConstraintLayout) rootView,
          btnBalance, ivCoin, ivDelete, text1, tvTitle);
    }
    // The message is built from the resource name rather than the raw int, so it identifies the
    // view by its layout ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModuleViperDialogFragmentBalanceShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentBalanceShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_balance_short, parent,
        false);
    // Passing true with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
