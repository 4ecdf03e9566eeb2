/*
 * Holds typed references to the ConstraintLayout root and twenty-three child views of the
 * module_user_activity_pay_result layout. Creation always ends in bind, either directly with an
 * existing root or through an inflate method. bind resolves every child by id in a fixed sequence
 * before the private constructor runs. The first id that cannot be found becomes the message of a
 * NullPointerException. The class only stores the references and reads or writes nothing in the
 * views themselves, so filling them with text and images is up to the caller.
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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;

public final class ModuleUserActivityPayResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). Because bind casts the root to ConstraintLayout, a layout
   * whose top element is another type fails at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These four ConstraintLayout children are looked up first in bind, so they are the earliest
   * candidates for the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPayCoin;

  @NonNull
  public final ConstraintLayout clPayMoney;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivPayCoin;

  @NonNull
  public final ImageView ivPayState;

  /**
   * Declared as a plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View line4;

  /**
   * TextView fields are typed only as TextView, so a custom subclass in the layout is still
   * accepted but only its TextView methods are reachable through these fields.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Value;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Value;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text6Value;

  /**
   * CommonTitleView comes from the core widget package. If the view under title_layout is of a
   * different class, the lookup will not hand it back as this type.
   */
  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvTotal;

  private ModuleUserActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomer, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clPayCoin, @NonNull ConstraintLayout clPayMoney,
      @NonNull ImageView image4, @NonNull ImageView ivPayCoin, @NonNull ImageView ivPayState,
      @NonNull View line4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text22, @NonNull TextView text4, @NonNull TextView text4Value,
      @NonNull TextView text5, @NonNull TextView text5Value, @NonNull TextView text6,
      @NonNull TextView text6Value, @NonNull CommonTitleView titleLayout, @NonNull TextView tvCoin,
      @NonNull TextView tvCustomer, @NonNull TextView tvPayState, @NonNull TextView tvPayTip,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clCustomer = clCustomer;
    this.clOrder = clOrder;
    this.clPayCoin = clPayCoin;
    this.clPayMoney = clPayMoney;
    this.image4 = image4;
    this.ivPayCoin = ivPayCoin;
    this.ivPayState = ivPayState;
    this.line4 = line4;
    this.text1 = text1;
    this.text2 = text2;
    this.text22 = text22;
    this.text4 = text4;
    this.text4Value = text4Value;
    this.text5 = text5;
    this.text5Value = text5Value;
    this.text6 = text6;
    this.text6Value = text6Value;
    this.titleLayout = titleLayout;
    this.tvCoin = tvCoin;
    this.tvCustomer = tvCustomer;
    this.tvPayState = tvPayState;
    this.tvPayTip = tvPayTip;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates with no parent and no attaching. The root then has no
    // layout params from a parent and is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes the parent but never attaches here, so the root gets layout params matching
    // the parent's type without being added yet. Adding happens on the next line when requested.
    View root = inflater.inflate(R.layout.module_user_activity_pay_result, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true causes a NullPointerException at
      // this call.
      parent.addView(root);
    }
    // Both inflate forms return through bind, so a layout missing any required id fails right
    // after inflation rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the error path below. A binding is built only
    // when control reaches the return at its end.
    missingId: {
      // The lookup order follows the constructor's parameter order. This order decides which
      // missing view is named when more than one is absent.
      id = R.id.cl_customer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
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

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_pay_coin;
      ImageView ivPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCoin == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_value;
      TextView text4Value = ViewBindings.findChildViewById(rootView, id);
      if (text4Value == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text5_value;
      TextView text5Value = ViewBindings.findChildViewById(rootView, id);
      if (text5Value == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text6_value;
      TextView text6Value = ViewBindings.findChildViewById(rootView, id);
      if (text6Value == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only tv_total is missing, all twenty-two earlier
      // lookups succeed and id still holds R.id.tv_total when the break happens.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast of the root is checked only here, after all children were found. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException, not the missing-view
      // error.
      return new ModuleUserActivityPayResultBinding((ConstraintLayout) rootView, clCustomer,
          clOrder, clPayCoin, clPayMoney, image4, ivPayCoin, ivPayState, line4, text1, text2, text22,
          text4, text4Value, text5, text5Value, text6, text6Value, titleLayout, tvCoin, tvCustomer,
          tvPayState, tvPayTip, tvTotal);
    }
    // The name comes back package-qualified, such as package:id/tv_total, and is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
