/*
 * Binds the chat VIP dialog layout to typed references for its ten required child views, with the
 * ConstraintLayout root exposed through getRoot. Both inflate overloads end in bind, which looks
 * up every child and builds the object through the private constructor. An instance therefore
 * exists only once all ten views were found. The references are final and fixed at construction,
 * and nothing here refreshes them if the view tree changes afterwards.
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

import com.evvonix.cptant.core.widget.GradientTextView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogFragmentChatVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCoin;

  @NonNull
  public final TextView btnCoinOpen;

  @NonNull
  public final ImageTextButton btnPrivilege;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPrivilegeIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final GradientTextView tvTitle;

  private ModuleViperDialogFragmentChatVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCoin, @NonNull TextView btnCoinOpen,
      @NonNull ImageTextButton btnPrivilege, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivCancel, @NonNull ImageView ivPrivilegeIcon, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.btnCoinOpen = btnCoinOpen;
    this.btnPrivilege = btnPrivilege;
    this.clRoot = clRoot;
    this.ivCancel = ivCancel;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentChatVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentChatVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. A non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_chat_vip, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentChatVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and leaves id holding the failed lookup's id. For example, if
    // tv_name and tv_tip are both absent, the break at tv_name fires first and only tv_name is
    // reported.
    missingId: {
      id = R.id.btn_coin;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, and returns null when rootView is not a ViewGroup. Such a root therefore fails
      // here and is reported as missing btn_coin.
      ImageTextButton btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btn_coin_open;
      TextView btnCoinOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinOpen == null) {
        break missingId;
      }

      id = R.id.btn_privilege;
      ImageTextButton btnPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilege == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_privilege_icon;
      ImageView ivPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ModuleViperDialogFragmentChatVipBinding((ConstraintLayout) rootView, btnCoin,
          btnCoinOpen, btnPrivilege, clRoot, ivCancel, ivPrivilegeIcon, tvCount, tvName, tvTip,
          tvTitle);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
