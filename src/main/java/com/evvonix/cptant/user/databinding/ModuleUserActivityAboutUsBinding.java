/*
 * Wraps an inflated about-us layout and exposes seven of its child views as final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads load the layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when every lookup succeeds. If any child is missing, binding stops with a
 * NullPointerException that names that child's resource. Otherwise the holder keeps the root and
 * children, and getRoot hands the root back.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.CommonItemView;

public final class ModuleUserActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to ConstraintLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes in.
   */
  private ModuleUserActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemView civAppAgreement, @NonNull CommonItemView civAppSpecification,
      @NonNull CommonItemView civUserAgreement, @NonNull CommonItemView civVersion,
      @NonNull ImageFilterView ivLogo, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.civAppAgreement = civAppAgreement;
    this.civAppSpecification = civAppSpecification;
    this.civUserAgreement = civUserAgreement;
    this.civVersion = civVersion;
    this.ivLogo = ivLogo;
    this.titleLayout = titleLayout;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params, and attaching happens through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.module_user_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is set before
    // every lookup, so after a break it still holds the id that failed.
    missingId: {
      // Lookups search the root's descendants, not the root itself, and their order decides which
      // id is reported: if both civ_app_agreement and civ_version are absent, only
      // civ_app_agreement is named.
      id = R.id.civ_app_agreement;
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

      // Reached only after all seven lookups returned non-null views.
      return new ModuleUserActivityAboutUsBinding((ConstraintLayout) rootView, civAppAgreement,
          civAppSpecification, civUserAgreement, civVersion, ivLogo, titleLayout, tvVersionName);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so a break at
    // the tv_version_name check reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
