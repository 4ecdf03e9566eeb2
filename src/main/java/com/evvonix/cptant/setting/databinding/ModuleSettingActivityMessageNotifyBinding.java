/*
 * Binds the module_setting_activity_message_notify layout to typed fields: five ConstraintLayout
 * containers, five SwitchMaterial toggles, three ImageViews, two plain Views, six TextViews and a
 * CommonTitleView, plus the root ConstraintLayout. Callers go through inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on an existing tree. bind fetches each
 * of the twenty-two IDs in turn and constructs the binding only when all are present. On the first
 * absent ID, it throws NullPointerException with that ID's resource name, so a layout edit that
 * drops or renames a view shows up as soon as the screen binds.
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

/**
 * Holds references only; it creates no views of its own beyond what inflate asks the
 * LayoutInflater for, and it attaches no listeners.
 */
public final class ModuleSettingActivityMessageNotifyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five container fields clDolike, clFollow, clMsgDetail, clMsgWallet and clReply are bound
   * by their cl_ IDs, and the name clDolike is used exactly as the ID cl_dolike gives it.
   */
  @NonNull
  public final ConstraintLayout clDolike;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clMsgDetail;

  @NonNull
  public final ConstraintLayout clMsgWallet;

  @NonNull
  public final ConstraintLayout clReply;

  /**
   * Only image1, image5 and image6 are bound; the layout is expected to carry exactly these IDs,
   * and any other images stay unbound.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  /**
   * line4 and line5 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Five toggles, each found by its own switch_ ID. Their checked state is not touched here, so
   * initial values and change handling are up to the caller.
   */
  @NonNull
  public final SwitchMaterial switchDetail;

  @NonNull
  public final SwitchMaterial switchFollow;

  @NonNull
  public final SwitchMaterial switchLike;

  @NonNull
  public final SwitchMaterial switchReply;

  @NonNull
  public final SwitchMaterial switchWallet;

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
   * Parameter order must match the argument order in bind's final call. Several parameters share a
   * type (five ConstraintLayouts, five switches, six TextViews), so swapping two of the same type
   * would still compile but store views in the wrong fields.
   */
  private ModuleSettingActivityMessageNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDolike, @NonNull ConstraintLayout clFollow,
      @NonNull ConstraintLayout clMsgDetail, @NonNull ConstraintLayout clMsgWallet,
      @NonNull ConstraintLayout clReply, @NonNull ImageView image1, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull View line4, @NonNull View line5,
      @NonNull SwitchMaterial switchDetail, @NonNull SwitchMaterial switchFollow,
      @NonNull SwitchMaterial switchLike, @NonNull SwitchMaterial switchReply,
      @NonNull SwitchMaterial switchWallet, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.clDolike = clDolike;
    this.clFollow = clFollow;
    this.clMsgDetail = clMsgDetail;
    this.clMsgWallet = clMsgWallet;
    this.clReply = clReply;
    this.image1 = image1;
    this.image5 = image5;
    this.image6 = image6;
    this.line4 = line4;
    this.line5 = line5;
    this.switchDetail = switchDetail;
    this.switchFollow = switchFollow;
    this.switchLike = switchLike;
    this.switchReply = switchReply;
    this.switchWallet = switchWallet;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to a parent or setting it as
   * content uses the bound tree itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettingActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the inflater derive layout params from
    // parent while still returning the layout's own root. When attachToParent is true, parent must
    // not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.module_setting_activity_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order from cl_dolike to title_layout, each storing its ID in id
    // first. Example: if image5 and text4 were both missing, the search stops at image5, which
    // becomes the one name in the exception, and text4 is never searched.
    missingId: {
      id = R.id.cl_dolike;
      ConstraintLayout clDolike = ViewBindings.findChildViewById(rootView, id);
      if (clDolike == null) {
        break missingId;
      }

      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_msg_detail;
      ConstraintLayout clMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMsgDetail == null) {
        break missingId;
      }

      id = R.id.cl_msg_wallet;
      ConstraintLayout clMsgWallet = ViewBindings.findChildViewById(rootView, id);
      if (clMsgWallet == null) {
        break missingId;
      }

      id = R.id.cl_reply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.switch_detail;
      SwitchMaterial switchDetail = ViewBindings.findChildViewById(rootView, id);
      if (switchDetail == null) {
        break missingId;
      }

      id = R.id.switch_follow;
      SwitchMaterial switchFollow = ViewBindings.findChildViewById(rootView, id);
      if (switchFollow == null) {
        break missingId;
      }

      id = R.id.switch_like;
      SwitchMaterial switchLike = ViewBindings.findChildViewById(rootView, id);
      if (switchLike == null) {
        break missingId;
      }

      id = R.id.switch_reply;
      SwitchMaterial switchReply = ViewBindings.findChildViewById(rootView, id);
      if (switchReply == null) {
        break missingId;
      }

      id = R.id.switch_wallet;
      SwitchMaterial switchWallet = ViewBindings.findChildViewById(rootView, id);
      if (switchWallet == null) {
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

      // Runs only when all twenty-two lookups returned a view; the cast throws ClassCastException
      // if the inflated root is some other ViewGroup.
      return new ModuleSettingActivityMessageNotifyBinding((ConstraintLayout) rootView, clDolike,
          clFollow, clMsgDetail, clMsgWallet, clReply, image1, image5, image6, line4, line5,
          switchDetail, switchFollow, switchLike, switchReply, switchWallet, text1, text2, text3,
          text4, text5, text6, titleLayout);
    }
    // After a break, id holds the ID that was not found, and getResourceName expands it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
