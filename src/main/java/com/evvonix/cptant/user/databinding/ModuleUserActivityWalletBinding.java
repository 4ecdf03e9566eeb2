/*
 * Binds the module_user_activity_wallet layout to typed references: a root ConstraintLayout and
 * sixteen children, including the pay button, two inner ConstraintLayouts, two RecyclerViews, a
 * StateLayout, a title bar, a plain View and several image and text views. Both inflate methods
 * end in bind, which alone finds the children and constructs the object, throwing for the first id
 * it cannot find. The fields are final and assigned once, so the binding reflects only the tree it
 * was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;
import com.qrain.stateview.StateLayout;

public final class ModuleUserActivityWalletBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnPay;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView coinRecycler;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Typed as plain View, so its lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView methodRecycler;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvCustomer;

  /**
   * Private so that only bind, after finding all sixteen children, can create an instance; the
   * body just copies each argument.
   */
  private ModuleUserActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnPay, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView coinRecycler,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1,
      @NonNull RecyclerView methodRecycler, @NonNull StateLayout stateLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceDetail, @NonNull TextView tvCustomer) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clBalance = clBalance;
    this.clBottom = clBottom;
    this.coinRecycler = coinRecycler;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.methodRecycler = methodRecycler;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvCustomer = tvCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, nothing attached, and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params to the inflater, and the
    // addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.module_user_activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen findChildViewById lookups in field order; the first null one aborts. Example: if
   * tv_balance is absent, the thirteen earlier lookups succeed, the fourteenth returns null, the
   * message names tv_balance, and tv_balance_detail and tv_customer are never searched.
   */
  @NonNull
  public static ModuleUserActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      ImageTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // This id is spelled coinRecycler in the layout rather than in the snake_case of the ids
      // around it, so a rename in the layout must be matched here.
      id = R.id.coinRecycler;
      RecyclerView coinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coinRecycler == null) {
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

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_detail;
      TextView tvBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      // Reached only after every child was found; the root must itself be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ModuleUserActivityWalletBinding((ConstraintLayout) rootView, btnPay, clBalance,
          clBottom, coinRecycler, image1, image2, line1, methodRecycler, stateLayout, text1, text2,
          text3, titleLayout, tvBalance, tvBalanceDetail, tvCustomer);
    }
    // Only a break leads here; id still holds the failed lookup, and getResourceName converts it
    // to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
