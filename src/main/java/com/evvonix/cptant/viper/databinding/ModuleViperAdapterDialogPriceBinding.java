/*
 * Wraps one inflated instance of the layout module_viper_adapter_dialog_price, exposing its root
 * ConstraintLayout and nine child views as final fields. The inflate overloads build the view tree
 * from the layout resource and hand it to bind. Bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. Callers may also call bind on a view
 * they inflated themselves. The result holds references to those views and no other state.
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

public final class ModuleViperAdapterDialogPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivRecommendFlag;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceOfOneDay;

  /**
   * Private, so instances come only from bind, which passes child views it has already checked for
   * null.
   */
  private ModuleViperAdapterDialogPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clPrice,
      @NonNull ImageView image1, @NonNull ImageView ivRecommendFlag, @NonNull TextView text1,
      @NonNull TextView tvPriceCoin, @NonNull TextView tvPriceName, @NonNull TextView tvPriceNum,
      @NonNull TextView tvPriceOfOneDay) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.clPrice = clPrice;
    this.image1 = image1;
    this.ivRecommendFlag = ivRecommendFlag;
    this.text1 = text1;
    this.tvPriceCoin = tvPriceCoin;
    this.tvPriceName = tvPriceName;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceOfOneDay = tvPriceOfOneDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere and the root's layout_
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static ModuleViperAdapterDialogPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperAdapterDialogPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, while giving parent still lets the inflater
    // build layout parameters for the root that suit that parent.
    View root = inflater.inflate(R.layout.module_viper_adapter_dialog_price, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperAdapterDialogPriceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // If cl_center and cl_price are found but image1 is not, id is left as R.id.image1 and the six
    // later lookups never run.
    missingId: {
      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_flag;
      ImageView ivRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendFlag == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_price_coin;
      TextView tvPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCoin == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_price_of_one_day;
      TextView tvPriceOfOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOfOneDay == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast of rootView happens here,
      // after the child checks.
      return new ModuleViperAdapterDialogPriceBinding((ConstraintLayout) rootView, clCenter,
          clPrice, image1, ivRecommendFlag, text1, tvPriceCoin, tvPriceName, tvPriceNum,
          tvPriceOfOneDay);
    }
    // Turns the numeric id into its full resource name, so the message names the view as written
    // in the layout rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
