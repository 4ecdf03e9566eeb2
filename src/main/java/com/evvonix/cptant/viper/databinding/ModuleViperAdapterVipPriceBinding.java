/*
 * Binds an inflated module_viper_adapter_vip_price layout: a ConstraintLayout root, two nested
 * ConstraintLayouts, two ImageViews and five TextViews, held as public final fields. Both inflate
 * overloads end in bind. Bind resolves the nine children by id in a fixed order and constructs the
 * binding only if none is absent. The class keeps no state beyond these view references, so each
 * inflate or bind call yields a separate binding.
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

public final class ModuleViperAdapterVipPriceBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout because bind casts the given
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types must match the views in the layout. findChildViewById returns whatever view has
   * the id, and the assignment in bind throws ClassCastException on a mismatch.
   */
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

  private ModuleViperAdapterVipPriceBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleViperAdapterVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is detached, and layout_ attributes on the root are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperAdapterVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return parent instead of the layout's root. Passing false and
    // calling addView below keeps bind working on the root itself.
    View root = inflater.inflate(R.layout.module_viper_adapter_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperAdapterVipPriceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The label lets any failed lookup jump past the return. If only tv_price_of_one_day is
    // absent, eight lookups succeed and the message names tv_price_of_one_day.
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

      // Only reached after all nine null checks pass, so every field of the new binding is set.
      return new ModuleViperAdapterVipPriceBinding((ConstraintLayout) rootView, clCenter, clPrice,
          image1, ivRecommendFlag, text1, tvPriceCoin, tvPriceName, tvPriceNum, tvPriceOfOneDay);
    }
    // Resolved through rootView's own resources, so the name comes from the same resources the
    // layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
