/*
 * Binds the pay-result layout, holding non-null references to its root ConstraintLayout and to 21
 * views inside it: three ImageTextButtons, three nested ConstraintLayouts, two ImageViews, twelve
 * TextViews and a CommonTitleView. Both inflate overloads inflate the layout resource and pass the
 * result to bind. bind looks up every child by id in a fixed order and builds the object only if
 * none is missing. All fields are final, so an instance points at the same views for its whole
 * lifetime.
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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;

public final class ModuleViperActivityPayResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not one looked up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCancel;

  @NonNull
  public final ImageTextButton btnComplete;

  @NonNull
  public final ImageTextButton btnPay;

  /**
   * These three containers are looked up among the root's descendants like the leaf views, so the
   * layout must declare cl_bottom, cl_customer and cl_order.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivPayState;

  /**
   * Each numbered label and its Value counterpart are bound from separate ids, text4 and
   * text4_value for instance, so the layout has to declare both for the bind to succeed.
   */
  @NonNull
  public final TextView text1;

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

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text7Value;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayTip;

  /**
   * Private, so instances come only from bind once all 21 lookups have returned non-null; the
   * argument order must match the call in bind one for one.
   */
  private ModuleViperActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCancel, @NonNull ImageTextButton btnComplete,
      @NonNull ImageTextButton btnPay, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCustomer, @NonNull ConstraintLayout clOrder,
      @NonNull ImageView image4, @NonNull ImageView ivPayState, @NonNull TextView text1,
      @NonNull TextView text4, @NonNull TextView text4Value, @NonNull TextView text5,
      @NonNull TextView text5Value, @NonNull TextView text6, @NonNull TextView text6Value,
      @NonNull TextView text7, @NonNull TextView text7Value, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvCustomer, @NonNull TextView tvPayState, @NonNull TextView tvPayTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.btnPay = btnPay;
    this.clBottom = clBottom;
    this.clCustomer = clCustomer;
    this.clOrder = clOrder;
    this.image4 = image4;
    this.ivPayState = ivPayState;
    this.text1 = text1;
    this.text4 = text4;
    this.text4Value = text4Value;
    this.text5 = text5;
    this.text5Value = text5Value;
    this.text6 = text6;
    this.text6Value = text6Value;
    this.text7 = text7;
    this.text7Value = text7Value;
    this.titleLayout = titleLayout;
    this.tvCustomer = tvCustomer;
    this.tvPayState = tvPayState;
    this.tvPayTip = tvPayTip;
  }

  /**
   * For either inflate path this is the freshly inflated view, which is attached to a parent only
   * when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // needs; attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.module_viper_activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperActivityPayResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run alphabetically by field name; the first null one breaks out of this block,
    // skipping every later lookup and leaving id set to the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      ImageTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      ImageTextButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ImageTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The containers are checked exactly like the leaf views, so a layout missing any one of
      // them fails the bind at this point.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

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

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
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

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text7_value;
      TextView text7Value = ViewBindings.findChildViewById(rootView, id);
      if (text7Value == null) {
        break missingId;
      }

      // When several views are missing only the first in this order is reported: with both text7
      // and tv_pay_tip absent, the message names text7, and tv_pay_tip is never looked up.
      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      // Reached only when all 21 lookups succeed; the cast assumes the layout's top-level view is
      // a ConstraintLayout.
      return new ModuleViperActivityPayResultBinding((ConstraintLayout) rootView, btnCancel,
          btnComplete, btnPay, clBottom, clCustomer, clOrder, image4, ivPayState, text1, text4,
          text4Value, text5, text5Value, text6, text6Value, text7, text7Value, titleLayout,
          tvCustomer, tvPayState, tvPayTip);
    }
    // getResourceName maps the id left by the failed lookup to its package:type/entry name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
