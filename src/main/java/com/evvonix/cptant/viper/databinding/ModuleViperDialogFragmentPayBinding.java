/*
 * Binds the pay dialog layout to ten required children under a ConstraintLayout root: a pay
 * button, two nested ConstraintLayouts, an ImageView, a plain View, a RecyclerView and four
 * TextViews. inflate turns the layout into views and passes the root to bind, which resolves each
 * child by id in order and builds the object only after all are found. All references are final
 * and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

public final class ModuleViperDialogFragmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnPay;

  @NonNull
  public final ConstraintLayout clPayCoin;

  @NonNull
  public final ConstraintLayout clPayMoney;

  @NonNull
  public final ImageView ivPayCoin;

  /**
   * Declared as plain View, so bind accepts any view class under line1; this lookup can only fail
   * by absence, not by type.
   */
  @NonNull
  public final View line1;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView methodRecycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTotal;

  private ModuleViperDialogFragmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnPay, @NonNull ConstraintLayout clPayCoin,
      @NonNull ConstraintLayout clPayMoney, @NonNull ImageView ivPayCoin, @NonNull View line1,
      @NonNull RecyclerView methodRecycler, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvCoin, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clPayCoin = clPayCoin;
    this.clPayMoney = clPayMoney;
    this.ivPayCoin = ivPayCoin;
    this.line1 = line1;
    this.methodRecycler = methodRecycler;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCoin = tvCoin;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root rather than the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.module_viper_dialog_fragment_pay, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperDialogFragmentPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow field order, and the first null breaks out with id still naming it. So if
    // iv_pay_coin and tv_total are both absent, iv_pay_coin is the one reported.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById walks the root's children and their subtrees, never the root itself, and
      // yields null when rootView is not a ViewGroup, so such a root fails at btn_pay.
      ImageTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.iv_pay_coin;
      ImageView ivPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCoin == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.method_recycler;
      RecyclerView methodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (methodRecycler == null) {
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

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only with all ten children found; the root is cast to ConstraintLayout and must be
      // one.
      return new ModuleViperDialogFragmentPayBinding((ConstraintLayout) rootView, btnPay,
          clPayCoin, clPayMoney, ivPayCoin, line1, methodRecycler, text1, text2, tvCoin, tvTotal);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
