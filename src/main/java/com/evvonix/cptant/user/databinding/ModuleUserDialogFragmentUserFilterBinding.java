/*
 * Gives typed access to the views of the module_user_dialog_fragment_user_filter layout. Callers
 * either use an inflate overload, which creates the root and hands it to bind, or call bind on a
 * view tree they already have. bind looks up each required child id in a fixed order. Only when
 * every lookup succeeds does it pass the views and the root to the private constructor, so no
 * instance exists with a null field. Otherwise bind throws, naming the first id it could not find.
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

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.core.widget.RangeSlideSeekBar;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.FilterButtonSelector;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Every reference is final and set once, so a binding stays tied to the one view tree it was built
 * from; a new tree needs a new bind call.
 */
public final class ModuleUserDialogFragmentUserFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are read directly rather than through getters, and each one is non-null because bind
   * refuses to construct when any lookup returns null.
   */
  @NonNull
  public final ImageTextButton btnPositive;

  @NonNull
  public final ImageTextButton btnReset;

  @NonNull
  public final FilterButtonSelector choiceSelector;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clOnlineSwitch;

  @NonNull
  public final FilterButtonSelector diamondSelector;

  @NonNull
  public final FilterButtonSelector genderLady;

  @NonNull
  public final FilterButtonSelector genderLimit;

  @NonNull
  public final FilterButtonSelector genderMale;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final View ling2;

  @NonNull
  public final FilterButtonSelector realSelector;

  @NonNull
  public final RangeSlideSeekBar slideSeekBar;

  @NonNull
  public final SwitchMaterial switchBtn;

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
  public final TextView tvCity;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind having rejected nulls already.
   */
  private ModuleUserDialogFragmentUserFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnPositive, @NonNull ImageTextButton btnReset,
      @NonNull FilterButtonSelector choiceSelector, @NonNull ConstraintLayout clCity,
      @NonNull ConstraintLayout clOnlineSwitch, @NonNull FilterButtonSelector diamondSelector,
      @NonNull FilterButtonSelector genderLady, @NonNull FilterButtonSelector genderLimit,
      @NonNull FilterButtonSelector genderMale, @NonNull ImageView image2,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull View line1,
      @NonNull View ling2, @NonNull FilterButtonSelector realSelector,
      @NonNull RangeSlideSeekBar slideSeekBar, @NonNull SwitchMaterial switchBtn,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.btnReset = btnReset;
    this.choiceSelector = choiceSelector;
    this.clCity = clCity;
    this.clOnlineSwitch = clOnlineSwitch;
    this.diamondSelector = diamondSelector;
    this.genderLady = genderLady;
    this.genderLimit = genderLimit;
    this.genderMale = genderMale;
    this.image2 = image2;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.ling2 = ling2;
    this.realSelector = realSelector;
    this.slideSeekBar = slideSeekBar;
    this.switchBtn = switchBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.tvCity = tvCity;
  }

  /**
   * Returns the same object on every call: the view produced by inflate or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes get no parent to build layout
   * params from, and the caller must add the view somewhere.
   */
  @NonNull
  public static ModuleUserDialogFragmentUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView below is called on it
   * directly.
   */
  @NonNull
  public static ModuleUserDialogFragmentUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_user_filter, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate matters because an attaching inflate returns the
      // parent, not the layout root, and bind needs the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. Throws NullPointerException
   * if any listed id has no view under rootView. The lookups run in field order, so if both
   * btn_reset and tv_city are missing, the message names btn_reset and tv_city is never searched.
   */
  @NonNull
  public static ModuleUserDialogFragmentUserFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A failed lookup breaks out of this labelled block, which skips construction and falls
    // through to the error path at the end.
    missingId: {
      id = R.id.btn_positive;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // If a view has this id but a different class, the assignment throws ClassCastException
      // rather than yielding null.
      ImageTextButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageTextButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.choice_selector;
      FilterButtonSelector choiceSelector = ViewBindings.findChildViewById(rootView, id);
      if (choiceSelector == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_online_switch;
      ConstraintLayout clOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.diamond_selector;
      FilterButtonSelector diamondSelector = ViewBindings.findChildViewById(rootView, id);
      if (diamondSelector == null) {
        break missingId;
      }

      id = R.id.gender_lady;
      FilterButtonSelector genderLady = ViewBindings.findChildViewById(rootView, id);
      if (genderLady == null) {
        break missingId;
      }

      id = R.id.gender_limit;
      FilterButtonSelector genderLimit = ViewBindings.findChildViewById(rootView, id);
      if (genderLimit == null) {
        break missingId;
      }

      id = R.id.gender_male;
      FilterButtonSelector genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ling2;
      View ling2 = ViewBindings.findChildViewById(rootView, id);
      if (ling2 == null) {
        break missingId;
      }

      id = R.id.real_selector;
      FilterButtonSelector realSelector = ViewBindings.findChildViewById(rootView, id);
      if (realSelector == null) {
        break missingId;
      }

      id = R.id.slide_seek_bar;
      RangeSlideSeekBar slideSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (slideSeekBar == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchMaterial switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly: several parameters
      // share a type, so swapping two of them would still compile.
      return new ModuleUserDialogFragmentUserFilterBinding((ConstraintLayout) rootView, btnPositive,
          btnReset, choiceSelector, clCity, clOnlineSwitch, diamondSelector, genderLady,
          genderLimit, genderMale, image2, ivArrow, ivClose, line1, ling2, realSelector,
          slideSeekBar, switchBtn, text1, text2, text3, text4, text5, text6, tvCity);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
