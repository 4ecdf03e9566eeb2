/*
 * Holds typed references to the settings screen's views: six ConstraintLayout rows, an avatar
 * image, two switches, a title bar and six text labels. Each inflate overload builds the tree from
 * module_chat_activity_setting and gives its root to bind. bind looks up all sixteen children one
 * after another and constructs the binding only if every lookup succeeds. If any is missing it
 * throws with the name of the first absent id, so later missing ones are not reported. getRoot
 * returns the top ConstraintLayout.
 */
package com.evvonix.cptant.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.chat.R;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the view
 * tree it was built from.
 */
public final class ModuleChatActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlack;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SwitchMaterial switchBlack;

  @NonNull
  public final SwitchMaterial switchInvisible;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserName;

  /**
   * The argument order must match the positional list passed at the end of bind. The constructor
   * only stores references and does no checks.
   */
  private ModuleChatActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlack, @NonNull ConstraintLayout clClear,
      @NonNull ConstraintLayout clHide, @NonNull ConstraintLayout clRemark,
      @NonNull ConstraintLayout clReport, @NonNull ConstraintLayout clUser,
      @NonNull ShapeableImageView ivAvatar, @NonNull SwitchMaterial switchBlack,
      @NonNull SwitchMaterial switchInvisible, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvBlack, @NonNull TextView tvClear, @NonNull TextView tvHide,
      @NonNull TextView tvRemark, @NonNull TextView tvReport, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clBlack = clBlack;
    this.clClear = clClear;
    this.clHide = clHide;
    this.clRemark = clRemark;
    this.clReport = clReport;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.switchBlack = switchBlack;
    this.switchInvisible = switchInvisible;
    this.titleLayout = titleLayout;
    this.tvBlack = tvBlack;
    this.tvClear = tvClear;
    this.tvHide = tvHide;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChatActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChatActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view stays the layout root rather than the
    // parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.module_chat_activity_setting, parent, false);
    if (attachToParent) {
      // Reaching this line with attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChatActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names. A layout missing both cl_black and
      // tv_user_name reports only cl_black.
      id = R.id.cl_black;
      // Only descendants of rootView are searched, so the root's own id never matches.
      ConstraintLayout clBlack = ViewBindings.findChildViewById(rootView, id);
      if (clBlack == null) {
        break missingId;
      }

      id = R.id.cl_clear;
      ConstraintLayout clClear = ViewBindings.findChildViewById(rootView, id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.cl_hide;
      ConstraintLayout clHide = ViewBindings.findChildViewById(rootView, id);
      if (clHide == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.switch_black;
      // The declared type is not checked by the lookup. A view with this id but of another class
      // fails with ClassCastException at this assignment.
      SwitchMaterial switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.switch_invisible;
      SwitchMaterial switchInvisible = ViewBindings.findChildViewById(rootView, id);
      if (switchInvisible == null) {
        break missingId;
      }

      // title_layout is the only lookup whose type comes from the app's core widget package rather
      // than from Android or Material.
      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The sixteen non-null views are passed by position, and the root cast needs a
      // ConstraintLayout as the layout's top element.
      return new ModuleChatActivitySettingBinding((ConstraintLayout) rootView, clBlack, clClear,
          clHide, clRemark, clReport, clUser, ivAvatar, switchBlack, switchInvisible, titleLayout,
          tvBlack, tvClear, tvHide, tvRemark, tvReport, tvUserName);
    }
    // id still holds the value set just before the break, and getResourceName renders it as a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
