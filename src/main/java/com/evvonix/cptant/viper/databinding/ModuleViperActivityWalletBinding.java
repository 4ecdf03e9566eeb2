/*
 * Wraps the module_viper_activity_wallet layout in an object that holds one final, typed reference
 * per required child view. The inflate overloads inflate that layout and pass its root to bind;
 * bind can also be called on a view inflated elsewhere from the same layout. bind fetches all
 * sixteen children in a set order. It builds the object when every child is present and otherwise
 * throws, naming the first id not found. getRoot returns the ConstraintLayout root that contains
 * them.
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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.viper.R;
import com.qrain.stateview.StateLayout;

/**
 * Only bind can create an instance, through the private constructor, so each field is non-null
 * once the object exists.
 */
public final class ModuleViperActivityWalletBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is what a caller hands to the screen, because the fields
   * below are only its descendants.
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
   * Typed as plain View, so the lookup accepts whatever view class the layout uses under this id,
   * and no narrower cast can fail.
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
   * Stores the references only; all non-null checking has already been done in bind.
   */
  private ModuleViperActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnPay, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView coinRecycler,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1,
      @NonNull RecyclerView methodRecycler, @NonNull StateLayout stateLayout, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceDetail,
      @NonNull TextView tvCustomer) {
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
  public static ModuleViperActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; parent, when
    // given, only supplies layout params, and attaching happens separately.
    View root = inflater.inflate(R.layout.module_viper_activity_wallet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing, the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleViperActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, and id still holds
    // the id that failed.
    missingId: {
      // Checks follow this order and stop at the first gap. For example, if btn_pay and cl_balance
      // are found but cl_bottom is not, the message names cl_bottom, and the views after it are
      // never looked up.
      id = R.id.btn_pay;
      // A view under this id whose class does not match the declared type throws
      // ClassCastException at this assignment, not the missing-view exception below.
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ModuleViperActivityWalletBinding((ConstraintLayout) rootView, btnPay, clBalance,
          clBottom, coinRecycler, image1, image2, line1, methodRecycler, stateLayout, text1, text2,
          text3, titleLayout, tvBalance, tvBalanceDetail, tvCustomer);
    }
    // Converts the failing id to its package:type/entry resource name, so the message says which
    // view is absent instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
