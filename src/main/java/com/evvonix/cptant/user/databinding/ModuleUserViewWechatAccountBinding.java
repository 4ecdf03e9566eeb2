/*
 * Wraps the account layout so callers get its two images and three text views as typed fields.
 * Either inflate overload builds module_user_view_wechat_account and calls bind, and bind can also
 * be used alone on an already inflated view. Lookups run image, iv_check_btn, tv_account,
 * tv_check, tv_copy. The first id with no matching descendant stops with an exception; otherwise
 * the holder is built.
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

public final class ModuleUserViewWechatAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCheckBtn;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCopy;

  /**
   * Private; the only caller is bind, which passes views already confirmed non-null.
   */
  private ModuleUserViewWechatAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivCheckBtn, @NonNull TextView tvAccount,
      @NonNull TextView tvCheck, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.image = image;
    this.ivCheckBtn = ivCheckBtn;
    this.tvAccount = tvAccount;
    this.tvCheck = tvCheck;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewWechatAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewWechatAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below applies attachToParent instead of the inflater, so root stays the layout's own
    // top view rather than parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_user_view_wechat_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewWechatAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A lookup returns null when no descendant of rootView carries the id, and that sends
      // control past the labeled block to the throw.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_check_btn;
      ImageView ivCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout.
      return new ModuleUserViewWechatAccountBinding((ConstraintLayout) rootView, image, ivCheckBtn,
          tvAccount, tvCheck, tvCopy);
    }
    // Runs only after a break, with id naming the missing child; for example, the message ends in
    // id/tv_copy when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
