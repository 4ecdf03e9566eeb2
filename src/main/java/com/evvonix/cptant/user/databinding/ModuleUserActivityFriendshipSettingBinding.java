/*
 * Binds the seven views of the module_user_activity_friendship_setting layout: two
 * ConstraintLayout rows, two SwitchMaterial switches, two TextViews and a CommonTitleView. inflate
 * creates the layout and hands its root to bind. bind checks each child in a fixed order and
 * builds the object only when none is missing. A missing view stops the process with a
 * NullPointerException that names the view's resource id, so a caller never holds a partly bound
 * object.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ModuleUserActivityFriendshipSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSameChat;

  @NonNull
  public final ConstraintLayout clSameLook;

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

  /**
   * Private, so every instance passes through bind's null checks and each field refers to a view
   * found under the root.
   */
  private ModuleUserActivityFriendshipSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSameChat, @NonNull ConstraintLayout clSameLook,
      @NonNull SwitchMaterial switchBtn, @NonNull SwitchMaterial switchBtn2,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull CommonTitleView titleLayout) {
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
  public static ModuleUserActivityFriendshipSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityFriendshipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that parent without adding
    // it. The explicit addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_user_activity_friendship_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityFriendshipSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in the
      // sequence is reported.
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

      // The root itself is cast, not looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ModuleUserActivityFriendshipSettingBinding((ConstraintLayout) rootView, clSameChat,
          clSameLook, switchBtn, switchBtn2, text1, text2, titleLayout);
    }
    // id still holds the failed lookup's value. For example, if switch_btn2 is missing, both
    // containers and switch_btn pass, id is R.id.switch_btn2 and getResourceName gives a name
    // ending in id/switch_btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
