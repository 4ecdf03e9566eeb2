/*
 * Gives typed access to the widgets of the privacy setting screen: six row containers, four
 * switches, images, texts, a divider and a title bar. Both inflate overloads build the tree from
 * the layout resource and pass it to bind. bind looks up twenty child views in a fixed order and
 * builds the holder only when all of them are found. After construction the holder keeps final
 * references only, so it may be shared for as long as the view tree lives.
 */
package com.evvonix.cptant.setting.databinding;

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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.setting.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ModuleSettingActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppointorHide;

  @NonNull
  public final ConstraintLayout clDistanceHide;

  @NonNull
  public final ConstraintLayout clIndivi;

  @NonNull
  public final ConstraintLayout clNearHide;

  @NonNull
  public final ConstraintLayout clOnlineHide;

  @NonNull
  public final ConstraintLayout clVipRoot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View line1;

  /**
   * The four switches are typed as SwitchMaterial, so a plain switch with the same id in the
   * layout would make bind fail with a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchDistance;

  @NonNull
  public final SwitchMaterial switchIndivi;

  @NonNull
  public final SwitchMaterial switchNear;

  @NonNull
  public final SwitchMaterial switchOnline;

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
  public final CommonTitleView titleLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the
   * twenty-one arguments can be null.
   */
  private ModuleSettingActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppointorHide, @NonNull ConstraintLayout clDistanceHide,
      @NonNull ConstraintLayout clIndivi, @NonNull ConstraintLayout clNearHide,
      @NonNull ConstraintLayout clOnlineHide, @NonNull ConstraintLayout clVipRoot,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1,
      @NonNull SwitchMaterial switchDistance, @NonNull SwitchMaterial switchIndivi,
      @NonNull SwitchMaterial switchNear, @NonNull SwitchMaterial switchOnline,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.clAppointorHide = clAppointorHide;
    this.clDistanceHide = clDistanceHide;
    this.clIndivi = clIndivi;
    this.clNearHide = clNearHide;
    this.clOnlineHide = clOnlineHide;
    this.clVipRoot = clVipRoot;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.switchDistance = switchDistance;
    this.switchIndivi = switchIndivi;
    this.switchNear = switchNear;
    this.switchOnline = switchOnline;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view that a host such as an activity or fragment would set as its content.
    return rootView;
  }

  @NonNull
  public static ModuleSettingActivityPrivacySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityPrivacySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be sized for that container. The third argument
    // stays false so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.module_setting_activity_privacy_setting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // The tree is fully inflated before bind runs, so every id lookup searches the complete
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each lookup, it always holds the id that came back null.
    missingId: {
      id = R.id.cl_appointor_hide;
      // findChildViewById walks the descendants of rootView and returns null when the id is
      // absent.
      ConstraintLayout clAppointorHide = ViewBindings.findChildViewById(rootView, id);
      if (clAppointorHide == null) {
        break missingId;
      }

      id = R.id.cl_distance_hide;
      ConstraintLayout clDistanceHide = ViewBindings.findChildViewById(rootView, id);
      if (clDistanceHide == null) {
        break missingId;
      }

      id = R.id.cl_indivi;
      ConstraintLayout clIndivi = ViewBindings.findChildViewById(rootView, id);
      if (clIndivi == null) {
        break missingId;
      }

      id = R.id.cl_near_hide;
      ConstraintLayout clNearHide = ViewBindings.findChildViewById(rootView, id);
      if (clNearHide == null) {
        break missingId;
      }

      id = R.id.cl_online_hide;
      ConstraintLayout clOnlineHide = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineHide == null) {
        break missingId;
      }

      id = R.id.cl_vip_root;
      ConstraintLayout clVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (clVipRoot == null) {
        break missingId;
      }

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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.switch_distance;
      // For example, if the layout lacks switch_distance, the block breaks here, id equals
      // R.id.switch_distance, and the ten lookups after it are skipped.
      SwitchMaterial switchDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchDistance == null) {
        break missingId;
      }

      id = R.id.switch_indivi;
      SwitchMaterial switchIndivi = ViewBindings.findChildViewById(rootView, id);
      if (switchIndivi == null) {
        break missingId;
      }

      id = R.id.switch_near;
      SwitchMaterial switchNear = ViewBindings.findChildViewById(rootView, id);
      if (switchNear == null) {
        break missingId;
      }

      id = R.id.switch_online;
      SwitchMaterial switchOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnline == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twenty views are found. The cast assumes the layout's root element
      // is a ConstraintLayout and throws a ClassCastException otherwise.
      return new ModuleSettingActivityPrivacySettingBinding((ConstraintLayout) rootView,
          clAppointorHide, clDistanceHide, clIndivi, clNearHide, clOnlineHide, clVipRoot, image1,
          image2, line1, switchDistance, switchIndivi, switchNear, switchOnline, text1, text2,
          text3, text4, text5, text6, titleLayout);
    }
    // Resolves the failed id to its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
