/*
 * Binds the views of the module_setting_activity_about_us layout to typed, final fields. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * call bind on a view tree they already have. bind looks up ten child views by id in a fixed order
 * and builds an instance only when every one is found. The first missing id stops the lookups and
 * throws a NullPointerException naming that id. After a successful bind, getRoot exposes the root
 * the children were found under.
 */
package com.evvonix.cptant.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.setting.R;
import com.evvonix.cptant.setting.widget.CommonItemView;

public final class ModuleSettingActivityAboutUsBinding implements ViewBinding {
  /**
   * Root handed to bind. It must be a ConstraintLayout, because bind casts it with no check and
   * fails with ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a child found under the root by its id. All of them are non-null once
   * an instance exists, because bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final CommonItemView civAppAgreement;

  @NonNull
  public final CommonItemView civAppSpecification;

  @NonNull
  public final CommonItemView civUserAgreement;

  @NonNull
  public final CommonItemView civVersion;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ModuleSettingActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemView civAppAgreement, @NonNull CommonItemView civAppSpecification,
      @NonNull CommonItemView civUserAgreement, @NonNull CommonItemView civVersion,
      @NonNull ImageFilterView ivLogo, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull CommonTitleView titleLayout, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.civAppAgreement = civAppAgreement;
    this.civAppSpecification = civAppSpecification;
    this.civUserAgreement = civUserAgreement;
    this.civVersion = civVersion;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.titleLayout = titleLayout;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the same root that bind received, so showing it shows all of the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout params and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ModuleSettingActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done separately, so the
    // inflater always returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.module_setting_activity_about_us, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The view is attached before bind, so if a lookup then fails, the view
    // is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that was missing. Lookups stop at the first null, so later ids are never checked.
    missingId: {
      id = R.id.civ_app_agreement;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type, so an id that names a different view class throws
      // ClassCastException instead of returning null.
      CommonItemView civAppAgreement = ViewBindings.findChildViewById(rootView, id);
      if (civAppAgreement == null) {
        break missingId;
      }

      id = R.id.civ_app_specification;
      CommonItemView civAppSpecification = ViewBindings.findChildViewById(rootView, id);
      if (civAppSpecification == null) {
        break missingId;
      }

      id = R.id.civ_user_agreement;
      CommonItemView civUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (civUserAgreement == null) {
        break missingId;
      }

      id = R.id.civ_version;
      CommonItemView civVersion = ViewBindings.findChildViewById(rootView, id);
      if (civVersion == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ModuleSettingActivityAboutUsBinding((ConstraintLayout) rootView, civAppAgreement,
          civAppSpecification, civUserAgreement, civVersion, ivLogo, line1, line2, line3,
          titleLayout, tvVersionName);
    }
    // Reached only through a break. For example, if civ_version is absent, the first three lookups
    // pass and the message names civ_version's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
