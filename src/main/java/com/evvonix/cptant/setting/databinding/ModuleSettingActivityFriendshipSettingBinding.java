/*
 * Binds the module_setting_activity_friendship_setting layout: a root ConstraintLayout plus seven
 * child views, two of them SwitchMaterial toggles. inflate creates the view tree and always
 * finishes in bind, which looks each view up by ID in a fixed order. Either every field ends up
 * non-null, or a NullPointerException names the first missing ID.
 */
package com.evvonix.cptant.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.setting.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ModuleSettingActivityFriendshipSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the very view that bind received, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSameChat;

  @NonNull
  public final ConstraintLayout clSameLook;

  /**
   * switchBtn and switchBtn2 are the two toggles. Their checked state is neither set nor read
   * here, so any listeners belong to the caller.
   */
  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final SwitchMaterial switchBtn2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final CommonTitleView titleLayout;

  private ModuleSettingActivityFriendshipSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSameChat, @NonNull ConstraintLayout clSameLook,
      @NonNull SwitchMaterial switchBtn, @NonNull SwitchMaterial switchBtn2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.clSameChat = clSameChat;
    this.clSameLook = clSameLook;
    this.switchBtn = switchBtn;
    this.switchBtn2 = switchBtn2;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettingActivityFriendshipSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root has no
    // parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityFriendshipSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: the inflater uses parent only for layout params, and
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_setting_activity_friendship_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityFriendshipSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cl_same_chat through title_layout, and the first null stops them. Example:
    // with switch_btn2 and title_layout both missing, the message names switch_btn2, and
    // title_layout is never searched.
    missingId: {
      id = R.id.cl_same_chat;
      ConstraintLayout clSameChat = ViewBindings.findChildViewById(rootView, id);
      if (clSameChat == null) {
        break missingId;
      }

      id = R.id.cl_same_look;
      ConstraintLayout clSameLook = ViewBindings.findChildViewById(rootView, id);
      if (clSameLook == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchMaterial switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn2;
      SwitchMaterial switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException instead of building the binding if the root view is not a
      // ConstraintLayout.
      return new ModuleSettingActivityFriendshipSettingBinding((ConstraintLayout) rootView,
          clSameChat, clSameLook, switchBtn, switchBtn2, text1, text2, titleLayout);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
