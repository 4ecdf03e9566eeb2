/*
 * Binds the module_user_adapter_vip_price layout, a ConstraintLayout root with two inner
 * ConstraintLayouts, two ImageViews and five TextViews, all required. inflate builds the tree and
 * calls bind. bind finds each child by ID in field order and returns a binding holding them, or
 * throws naming the first ID that is absent.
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

public final class ModuleUserAdapterVipPriceBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as ConstraintLayout.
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
   * Receives the nine children in the order bind found them. The fields are assigned once here and
   * never change.
   */
  private ModuleUserAdapterVipPriceBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ModuleUserAdapterVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAdapterVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by addView below, so the value
    // returned here is the layout root, not the parent.
    View root = inflater.inflate(R.layout.module_user_adapter_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAdapterVipPriceBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failure path knows which lookup failed.
    int id;
    // Breaking out skips the return below and falls through to the throw. For example, with
    // cl_center and cl_price present but image1 missing, id holds the image1 value and the message
    // names it.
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

      // This is the last required child, and only once it is found can the binding be constructed.
      id = R.id.tv_price_of_one_day;
      TextView tvPriceOfOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOfOneDay == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // class.
      return new ModuleUserAdapterVipPriceBinding((ConstraintLayout) rootView, clCenter, clPrice,
          image1, ivRecommendFlag, text1, tvPriceCoin, tvPriceName, tvPriceNum, tvPriceOfOneDay);
    }
    // The resource name, not the raw int, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
