/*
 * Maps the module_user_activity_privacy_setting layout onto sixteen typed fields: four
 * ConstraintLayout rows, three SwitchMaterial toggles, a divider, images, labels and a
 * CommonTitleView header. The inflate methods build the tree and pass its top view to bind, which
 * checks each id in order and throws on the first one that is absent. The class holds only view
 * references; it sets no switch states or listeners.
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

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ModuleUserActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppointorHide;

  @NonNull
  public final ConstraintLayout clDistanceHide;

  @NonNull
  public final ConstraintLayout clNearHide;

  @NonNull
  public final ConstraintLayout clOnlineHide;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View line1;

  @NonNull
  public final SwitchMaterial switchDistance;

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

  /**
   * The personal layout's binding binds the same id name title_layout as a ConstraintLayout. Here
   * the cast in bind expects CommonTitleView, so each layout must use the matching class for this
   * id.
   */
  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Only bind calls this, after every view has been found, so no field is null.
   */
  private ModuleUserActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppointorHide, @NonNull ConstraintLayout clDistanceHide,
      @NonNull ConstraintLayout clNearHide, @NonNull ConstraintLayout clOnlineHide,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1,
      @NonNull SwitchMaterial switchDistance, @NonNull SwitchMaterial switchNear,
      @NonNull SwitchMaterial switchOnline, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.clAppointorHide = clAppointorHide;
    this.clDistanceHide = clDistanceHide;
    this.clNearHide = clNearHide;
    this.clOnlineHide = clOnlineHide;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.switchDistance = switchDistance;
    this.switchNear = switchNear;
    this.switchOnline = switchOnline;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own ConstraintLayout rather
    // than the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.module_user_activity_privacy_setting, parent, false);
    if (attachToParent) {
      // Manual attach, done only when the caller asks for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first absent id leaves this block with id pointing at it. For example, if text3 is
    // missing, the exception names text3 even when text4 and text5 are also missing.
    missingId: {
      id = R.id.cl_appointor_hide;
      ConstraintLayout clAppointorHide = ViewBindings.findChildViewById(rootView, id);
      if (clAppointorHide == null) {
        break missingId;
      }

      id = R.id.cl_distance_hide;
      ConstraintLayout clDistanceHide = ViewBindings.findChildViewById(rootView, id);
      if (clDistanceHide == null) {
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
      // Bound as a plain View, so any view class with this id passes the cast.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.switch_distance;
      SwitchMaterial switchDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchDistance == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeeded.
      return new ModuleUserActivityPrivacySettingBinding((ConstraintLayout) rootView, clAppointorHide,
          clDistanceHide, clNearHide, clOnlineHide, image1, image2, line1, switchDistance,
          switchNear, switchOnline, text1, text2, text3, text4, text5, titleLayout);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
