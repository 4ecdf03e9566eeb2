/*
 * Binds the views of layout module_user_fragment_user_info, whose root is a NestedScrollView, to
 * thirty final fields: four ConstraintLayouts, a FrameLayout, two RecyclerViews, five ImageViews,
 * three plain Views and fifteen TextViews. The inflate methods create the layout and hand its root
 * to bind. bind resolves every field by id before it calls the private constructor, so a returned
 * binding never holds a null view. A single absent id stops the whole binding with an exception
 * that names it. The fields keep references into that one view tree and are never reassigned.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserFragmentUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView; the cast in bind decides this type, so a root
   * of any other class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four ConstraintLayout fields are resolved in the order clBirth, clCity, clHw,
   * clProfession, and a missing one is reported in that same order.
   */
  @NonNull
  public final ConstraintLayout clBirth;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clHw;

  @NonNull
  public final ConstraintLayout clProfession;

  @NonNull
  public final FrameLayout flLabel;

  /**
   * giftRecycler and labelRecycler are separate RecyclerView instances; the binding only holds
   * them and sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivGiftEmpty;

  @NonNull
  public final RecyclerView labelRecycler;

  /**
   * line1 to line3 are declared as plain View, so a view of any class carrying those ids is
   * accepted; for the typed fields, the assignment in bind throws ClassCastException if the layout
   * gives the id to a different view class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvBirthValue;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftEmpty;

  @NonNull
  public final TextView tvHwValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelEmpty;

  @NonNull
  public final TextView tvProfessionValue;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureValue;

  @NonNull
  public final TextView tvTakeOutGift;

  private ModuleUserFragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBirth, @NonNull ConstraintLayout clCity,
      @NonNull ConstraintLayout clHw, @NonNull ConstraintLayout clProfession,
      @NonNull FrameLayout flLabel, @NonNull RecyclerView giftRecycler, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView ivGiftEmpty, @NonNull RecyclerView labelRecycler, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView tvBirthValue,
      @NonNull TextView tvCityValue, @NonNull TextView tvGift, @NonNull TextView tvGiftEmpty,
      @NonNull TextView tvHwValue, @NonNull TextView tvLabel, @NonNull TextView tvLabelEmpty,
      @NonNull TextView tvProfessionValue, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureValue, @NonNull TextView tvTakeOutGift) {
    this.rootView = rootView;
    this.clBirth = clBirth;
    this.clCity = clCity;
    this.clHw = clHw;
    this.clProfession = clProfession;
    this.flLabel = flLabel;
    this.giftRecycler = giftRecycler;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivGiftEmpty = ivGiftEmpty;
    this.labelRecycler = labelRecycler;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvBirthValue = tvBirthValue;
    this.tvCityValue = tvCityValue;
    this.tvGift = tvGift;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvHwValue = tvHwValue;
    this.tvLabel = tvLabel;
    this.tvLabelEmpty = tvLabelEmpty;
    this.tvProfessionValue = tvProfessionValue;
    this.tvSignature = tvSignature;
    this.tvSignatureValue = tvSignatureValue;
    this.tvTakeOutGift = tvTakeOutGift;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is a separate addView
    // under attachToParent, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.module_user_fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id at the failing view's resource id and the
    // code after the block can name it; reaching the return means all thirty lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of the ids, from cl_birth through fl_label,
      // gift_recycler and the numbered views to tv_take_out_gift; the first null ends the search
      // without checking the rest.
      id = R.id.cl_birth;
      ConstraintLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_hw;
      ConstraintLayout clHw = ViewBindings.findChildViewById(rootView, id);
      if (clHw == null) {
        break missingId;
      }

      id = R.id.cl_profession;
      ConstraintLayout clProfession = ViewBindings.findChildViewById(rootView, id);
      if (clProfession == null) {
        break missingId;
      }

      id = R.id.fl_label;
      FrameLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      // image1 to image4 are checked in numeric order, so with image2 and image4 both absent the
      // exception names image2.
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

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_gift_empty;
      ImageView ivGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEmpty == null) {
        break missingId;
      }

      // labelRecycler is checked after all the image views, so it is reported only if every image
      // view was found.
      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The tv fields follow after text4; a missing tv_hw_value is reported only once
      // tv_birth_value, tv_city_value, tv_gift and tv_gift_empty have all been found.
      id = R.id.tv_birth_value;
      TextView tvBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthValue == null) {
        break missingId;
      }

      id = R.id.tv_city_value;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_empty;
      TextView tvGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hw_value;
      TextView tvHwValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHwValue == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_empty;
      TextView tvLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmpty == null) {
        break missingId;
      }

      id = R.id.tv_profession_value;
      TextView tvProfessionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionValue == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_value;
      TextView tvSignatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureValue == null) {
        break missingId;
      }

      id = R.id.tv_take_out_gift;
      TextView tvTakeOutGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutGift == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all children are found, so a root of the
      // wrong class raises ClassCastException rather than the missing-view message.
      return new ModuleUserFragmentUserInfoBinding((NestedScrollView) rootView, clBirth, clCity,
          clHw, clProfession, flLabel, giftRecycler, image1, image2, image3, image4, ivGiftEmpty,
          labelRecycler, line1, line2, line3, text1, text2, text3, text4, tvBirthValue, tvCityValue,
          tvGift, tvGiftEmpty, tvHwValue, tvLabel, tvLabelEmpty, tvProfessionValue, tvSignature,
          tvSignatureValue, tvTakeOutGift);
    }
    // getResourceName turns the saved id into its full package:type/entry name; a missing tv_gift,
    // for example, gives a message ending in id/tv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
