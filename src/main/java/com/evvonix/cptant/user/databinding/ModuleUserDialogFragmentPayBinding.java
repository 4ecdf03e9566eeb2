/*
 * Binds the views of layout module_user_dialog_fragment_pay to typed fields. inflate builds the
 * view tree from that layout and hands it to bind, which looks up twenty-one required children in
 * a fixed order and passes them to the private constructor. Callers get either a binding whose
 * public fields are all non-null or a NullPointerException naming the first id that bind could not
 * find. The alipay, wechat and coin groups each have a ConstraintLayout, a box ImageView and a
 * TextView field, and every one of them must be present.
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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;

public final class ModuleUserDialogFragmentPayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the same object bind received, after its cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnPay;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clPayCoin;

  @NonNull
  public final ConstraintLayout clPayMoney;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView ivAlipayBox;

  @NonNull
  public final ImageView ivCoinBox;

  @NonNull
  public final ImageView ivPayCoin;

  @NonNull
  public final ImageView ivWechatBox;

  /**
   * Typed as plain View, so the line1 element may be any view class without breaking the lookup in
   * bind.
   */
  @NonNull
  public final View line1;

  /**
   * The ids text1 and text2 are also looked up by the gift and success bindings. Each binding
   * resolves them only inside its own root, so the same id refers to a different view per binding.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWechat;

  /**
   * Many neighbouring parameters share a type, for instance image1, image2 and image3. A swapped
   * argument in bind would still compile and bind the wrong view, so keep bind's argument list in
   * the same order as this signature.
   */
  private ModuleUserDialogFragmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnPay, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clPayCoin,
      @NonNull ConstraintLayout clPayMoney, @NonNull ConstraintLayout clWechat,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView ivAlipayBox, @NonNull ImageView ivCoinBox, @NonNull ImageView ivPayCoin,
      @NonNull ImageView ivWechatBox, @NonNull View line1, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvAlipay, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinName, @NonNull TextView tvTotal, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clAlipay = clAlipay;
    this.clCoin = clCoin;
    this.clPayCoin = clPayCoin;
    this.clPayMoney = clPayMoney;
    this.clWechat = clWechat;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivAlipayBox = ivAlipayBox;
    this.ivCoinBox = ivCoinBox;
    this.ivPayCoin = ivPayCoin;
    this.ivWechatBox = ivWechatBox;
    this.line1 = line1;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAlipay = tvAlipay;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvTotal = tvTotal;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the tree is attached only once, by addView below. If
    // attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserDialogFragmentPayBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first id not found is reported.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById looks only among rootView's descendants. If rootView is not a ViewGroup,
      // every lookup returns null, so btn_pay is reported as missing first.
      ImageTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_coin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.cl_pay_coin;
      ConstraintLayout clPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (clPayCoin == null) {
        break missingId;
      }

      id = R.id.cl_pay_money;
      ConstraintLayout clPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (clPayMoney == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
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

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_alipay_box;
      ImageView ivAlipayBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayBox == null) {
        break missingId;
      }

      id = R.id.iv_coin_box;
      ImageView ivCoinBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBox == null) {
        break missingId;
      }

      id = R.id.iv_pay_coin;
      ImageView ivPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCoin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_box;
      ImageView ivWechatBox = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatBox == null) {
        break missingId;
      }

      id = R.id.line1;
      // No narrowing cast happens here, since line1 is held as View. In the typed lookups around
      // it, a wrong widget class throws ClassCastException.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups passed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ModuleUserDialogFragmentPayBinding((ConstraintLayout) rootView, btnPay, clAlipay,
          clCoin, clPayCoin, clPayMoney, clWechat, image1, image2, image3, ivAlipayBox, ivCoinBox,
          ivPayCoin, ivWechatBox, line1, text1, text2, tvAlipay, tvCoin, tvCoinName, tvTotal,
          tvWechat);
    }
    // id keeps the last value assigned before the break. With tv_total missing, for example, the
    // message names tv_total and tv_wechat is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
