/*
 * Binds the gender-and-nickname layout to ten typed fields, among them two GenderSelector views,
 * an ImageView under btnRefreshNick and an AppCompatEditText for the nickname. inflate loads
 * R.layout.module_login_fragment_info_gender_nick_completing and delegates to bind, which looks up
 * every child by ID and constructs the holder only when all are present. Unlike the password
 * holders, this one has no title view. getRoot returns the top ConstraintLayout.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;
import com.evvonix.cptant.login.widget.GenderSelector;

/**
 * The fields are final and public, so callers attach listeners and read input directly; the holder
 * adds no behaviour of its own.
 */
public final class ModuleLoginFragmentInfoGenderNickCompletingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnNext;

  /**
   * btnRefreshNick is typed as ImageView, so click handling must be set on it like on any other
   * view.
   */
  @NonNull
  public final ImageView btnRefreshNick;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final AppCompatEditText etNickName;

  /**
   * genderLady and genderMale share the GenderSelector type and are resolved as two separate
   * children by their own IDs.
   */
  @NonNull
  public final GenderSelector genderLady;

  @NonNull
  public final GenderSelector genderMale;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it.
   */
  private ModuleLoginFragmentInfoGenderNickCompletingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnNext, @NonNull ImageView btnRefreshNick,
      @NonNull ConstraintLayout clNickName, @NonNull AppCompatEditText etNickName,
      @NonNull GenderSelector genderLady, @NonNull GenderSelector genderMale,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRefreshNick = btnRefreshNick;
    this.clNickName = clNickName;
    this.etNickName = etNickName;
    this.genderLady = genderLady;
    this.genderMale = genderMale;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static ModuleLoginFragmentInfoGenderNickCompletingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentInfoGenderNickCompletingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // and getRoot depend on.
    View root = inflater.inflate(R.layout.module_login_fragment_info_gender_nick_completing, parent, false);
    // Performs the attachment by hand, so the same root object is both added to parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentInfoGenderNickCompletingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each of the ten lookups must succeed in order before the return is reached. If gender_male
    // is absent, for instance, the first five lookups succeed, id holds R.id.gender_male on exit,
    // and the text views are never searched.
    missingId: {
      id = R.id.btn_next;
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_refresh_nick;
      ImageView btnRefreshNick = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshNick == null) {
        break missingId;
      }

      id = R.id.cl_nick_name;
      ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.gender_lady;
      GenderSelector genderLady = ViewBindings.findChildViewById(rootView, id);
      if (genderLady == null) {
        break missingId;
      }

      id = R.id.gender_male;
      GenderSelector genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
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

      // Assumes the inflated root is a ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ModuleLoginFragmentInfoGenderNickCompletingBinding((ConstraintLayout) rootView,
          btnNext, btnRefreshNick, clNickName, etNickName, genderLady, genderMale, text1, text2,
          text3, text4);
    }
    // The resource name gives a readable ID in the error, in place of the bare int that id holds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
