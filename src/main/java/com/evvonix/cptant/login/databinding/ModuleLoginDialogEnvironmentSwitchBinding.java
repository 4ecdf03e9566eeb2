/*
 * Binds the module_login_dialog_environment_switch layout, whose root is a LinearLayout rather
 * than a ConstraintLayout. It exposes the RadioGroup radioGroup, three RadioButtons, the EditText
 * etHttpText and the ImageTextButton positiveBtn. inflate builds the tree and hands the root to
 * bind, which looks up all six views by id. bind throws a NullPointerException naming the first
 * missing one, so a returned binding has every field set.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;

public final class ModuleLoginDialogEnvironmentSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton customRadioBtn;

  @NonNull
  public final EditText etHttpText;

  @NonNull
  public final RadioButton onlineRadioBtn;

  @NonNull
  public final ImageTextButton positiveBtn;

  /**
   * The RadioButtons are looked up from the root like the other views, so each is found however
   * deeply it is nested.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton testRadioBtn;

  private ModuleLoginDialogEnvironmentSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton customRadioBtn, @NonNull EditText etHttpText,
      @NonNull RadioButton onlineRadioBtn, @NonNull ImageTextButton positiveBtn,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton testRadioBtn) {
    this.rootView = rootView;
    this.customRadioBtn = customRadioBtn;
    this.etHttpText = etHttpText;
    this.onlineRadioBtn = onlineRadioBtn;
    this.positiveBtn = positiveBtn;
    this.radioGroup = radioGroup;
    this.testRadioBtn = testRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginDialogEnvironmentSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginDialogEnvironmentSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView below, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.module_login_dialog_environment_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginDialogEnvironmentSwitchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each failed lookup breaks out with id holding the id just tried; the order here decides
    // which id is named when several are missing.
    missingId: {
      id = R.id.custom_radio_btn;
      RadioButton customRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (customRadioBtn == null) {
        break missingId;
      }

      id = R.id.et_http_text;
      EditText etHttpText = ViewBindings.findChildViewById(rootView, id);
      if (etHttpText == null) {
        break missingId;
      }

      id = R.id.online_radio_btn;
      RadioButton onlineRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineRadioBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      ImageTextButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // radio_group is checked after custom_radio_btn, so if both are absent the error names
      // custom_radio_btn.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.test_radio_btn;
      RadioButton testRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (testRadioBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, the type getRoot
      // returns here.
      return new ModuleLoginDialogEnvironmentSwitchBinding((LinearLayout) rootView, customRadioBtn,
          etHttpText, onlineRadioBtn, positiveBtn, radioGroup, testRadioBtn);
    }
    // getResourceName gives the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
