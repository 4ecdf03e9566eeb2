/*
 * Binds the module_login_fragment_basic_info_completing layout to a holder whose public final
 * fields give typed access to its child views. Callers either inflate through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * searches for each required id in turn and constructs the holder only when all of them are found.
 * A missing id ends the lookup with a NullPointerException naming that id, so a successfully built
 * binding never holds a null field. getRoot then exposes the layout root, which must be a
 * ConstraintLayout.
 */
package com.evvonix.cptant.login.databinding;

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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;

public final class ModuleLoginFragmentBasicInfoCompletingBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast to ConstraintLayout; getRoot returns it
   * unchanged, which is the view a caller adds to the screen or returns from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned; all fields point into
   * the single view tree under rootView, so a reinflated layout needs a new binding.
   */
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageTextButton btnNext;

  @NonNull
  public final ConstraintLayout clBirth;

  @NonNull
  public final ConstraintLayout clHeightAndWeight;

  @NonNull
  public final ConstraintLayout clProfession;

  @NonNull
  public final ConstraintLayout clResidentCity;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvDayValue;

  @NonNull
  public final TextView tvHeightAndWeight;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvMouthValue;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfessionValue;

  @NonNull
  public final TextView tvProvinceValue;

  @NonNull
  public final TextView tvResidentCity;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView tvYearValue;

  /**
   * Private constructor reachable only from bind, which supplies arguments already checked to be
   * non-null; it stores each argument in the field of the same name without further checks.
   */
  private ModuleLoginFragmentBasicInfoCompletingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLocation, @NonNull ImageTextButton btnNext,
      @NonNull ConstraintLayout clBirth, @NonNull ConstraintLayout clHeightAndWeight,
      @NonNull ConstraintLayout clProfession, @NonNull ConstraintLayout clResidentCity,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull TextView tvCityValue, @NonNull TextView tvDayValue,
      @NonNull TextView tvHeightAndWeight, @NonNull TextView tvHeightValue,
      @NonNull TextView tvMouthValue, @NonNull TextView tvProfession,
      @NonNull TextView tvProfessionValue, @NonNull TextView tvProvinceValue,
      @NonNull TextView tvResidentCity, @NonNull TextView tvWeightValue,
      @NonNull TextView tvYearValue) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnNext = btnNext;
    this.clBirth = clBirth;
    this.clHeightAndWeight = clHeightAndWeight;
    this.clProfession = clProfession;
    this.clResidentCity = clResidentCity;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.tvCityValue = tvCityValue;
    this.tvDayValue = tvDayValue;
    this.tvHeightAndWeight = tvHeightAndWeight;
    this.tvHeightValue = tvHeightValue;
    this.tvMouthValue = tvMouthValue;
    this.tvProfession = tvProfession;
    this.tvProfessionValue = tvProfessionValue;
    this.tvProvinceValue = tvProvinceValue;
    this.tvResidentCity = tvResidentCity;
    this.tvWeightValue = tvWeightValue;
    this.tvYearValue = tvYearValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container: it delegates with a null parent and no
   * attaching, so the root is inflated without layout params from any parent.
   */
  @NonNull
  public static ModuleLoginFragmentBasicInfoCompletingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentBasicInfoCompletingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent rather
    // than the new root; bind needs the layout's own root to find the children and cast it. The
    // parent, when given, still lends its layout params.
    View root = inflater.inflate(R.layout.module_login_fragment_basic_info_completing, parent, false);
    // Attachment happens here instead, through addView; this path needs a non-null parent, since a
    // null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentBasicInfoCompletingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, which skips the return; id
    // keeps the value of the lookup that failed, so the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.btn_location;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when no descendant has the id; a descendant with the id but another class fails here with
      // a ClassCastException rather than taking the missing-id path.
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_birth;
      ConstraintLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.cl_height_and_weight;
      ConstraintLayout clHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeightAndWeight == null) {
        break missingId;
      }

      id = R.id.cl_profession;
      ConstraintLayout clProfession = ViewBindings.findChildViewById(rootView, id);
      if (clProfession == null) {
        break missingId;
      }

      id = R.id.cl_resident_city;
      ConstraintLayout clResidentCity = ViewBindings.findChildViewById(rootView, id);
      if (clResidentCity == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the id names, so when several views are absent
      // the earliest name wins; with both text9 and tv_year_value missing, the break happens at
      // text9 and only text9 is reported.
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.tv_city_value;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tv_day_value;
      TextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tv_height_and_weight;
      TextView tvHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightAndWeight == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_mouth_value;
      TextView tvMouthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMouthValue == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_profession_value;
      TextView tvProfessionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionValue == null) {
        break missingId;
      }

      id = R.id.tv_province_value;
      TextView tvProvinceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceValue == null) {
        break missingId;
      }

      id = R.id.tv_resident_city;
      TextView tvResidentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentCity == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_year_value;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      // Reached only after every lookup found its view, so every constructor argument is non-null;
      // the cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new ModuleLoginFragmentBasicInfoCompletingBinding((ConstraintLayout) rootView,
          btnLocation, btnNext, clBirth, clHeightAndWeight, clProfession, clResidentCity, text1,
          text2, text3, text4, text5, text6, text7, text8, text9, tvCityValue, tvDayValue,
          tvHeightAndWeight, tvHeightValue, tvMouthValue, tvProfession, tvProfessionValue, tvProvinceValue, tvResidentCity, tvWeightValue, tvYearValue);
    }
    // Turns the stored id back into a readable name. Example: if tv_city_value is absent, id still
    // equals R.id.tv_city_value, getResourceName gives a string of the form
    // package:id/tv_city_value, and the exception text is "Missing required view with ID: "
    // followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
