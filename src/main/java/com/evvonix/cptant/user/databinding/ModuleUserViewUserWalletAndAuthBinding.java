/*
 * Gives typed access to the wallet-and-auth layout: two ConstraintLayout sections, three images
 * and four text views. inflate builds the tree from module_user_view_user_wallet_and_auth and
 * delegates to bind. bind checks nine ids in a fixed order and only constructs the holder once all
 * nine are found. Callers read and update the public fields directly, while the root layout stays
 * private behind getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserViewUserWalletAndAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCoinNumbers;

  /**
   * Private, so every instance comes from bind with all fields already checked non-null.
   */
  private ModuleUserViewUserWalletAndAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuth, @NonNull ConstraintLayout clWallet,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView ivCoin,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvAuthState,
      @NonNull TextView tvCoinNumbers) {
    this.rootView = rootView;
    this.clAuth = clAuth;
    this.clWallet = clWallet;
    this.image1 = image1;
    this.image2 = image2;
    this.ivCoin = ivCoin;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAuthState = tvAuthState;
    this.tvCoinNumbers = tvCoinNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewUserWalletAndAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewUserWalletAndAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // which is what bind needs; attaching happens below instead.
    View root = inflater.inflate(R.layout.module_user_view_user_wallet_and_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewUserWalletAndAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_auth;
      // findChildViewById searches all descendants of rootView, so a view is found whether it sits
      // directly under the root or inside cl_auth or cl_wallet.
      ConstraintLayout clAuth = ViewBindings.findChildViewById(rootView, id);
      if (clAuth == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // Order matters only for the error: with iv_coin and tv_coin_numbers both absent, the block
      // breaks here and reports iv_coin.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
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

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tv_coin_numbers;
      TextView tvCoinNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumbers == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ModuleUserViewUserWalletAndAuthBinding((ConstraintLayout) rootView, clAuth,
          clWallet, image1, image2, ivCoin, text1, text2, tvAuthState, tvCoinNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
