/*
 * Binds an inflated module_viper_adapter_pay_method layout to a ConstraintLayout root plus two
 * ImageViews and two TextViews. The inflate overloads inflate the resource and call bind. Bind
 * looks the four children up by id, then returns the binding or throws a NullPointerException
 * naming the id that was not found.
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

public final class ModuleViperAdapterPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivAlipayBox;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalance;

  /**
   * Fields are final and set once here, so a binding stays tied to the views of one inflation.
   */
  private ModuleViperAdapterPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image4, @NonNull ImageView ivAlipayBox, @NonNull TextView tvAlipay,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.image4 = image4;
    this.ivAlipayBox = ivAlipayBox;
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperAdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperAdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_viper_adapter_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperAdapterPayMethodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The order image4, iv_alipay_box, tv_alipay, tv_balance decides which id is reported when
    // more than one is absent. With both tv_alipay and tv_balance absent, the error names
    // tv_alipay.
    missingId: {
      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_alipay_box;
      ImageView ivAlipayBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayBox == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ModuleViperAdapterPayMethodBinding((ConstraintLayout) rootView, image4, ivAlipayBox,
          tvAlipay, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, since every field of the binding is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
