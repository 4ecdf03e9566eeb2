/*
 * Gives typed access to the widgets of the main settings screen: a title bar, eight item rows, an
 * agreement text and an exit button. Both inflate overloads build the tree from the layout
 * resource and pass it to bind. bind looks up eleven child views in a fixed order and builds the
 * holder only when all of them are present. A missing view stops binding and throws, so a
 * half-filled holder never exists.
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
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.setting.R;
import com.evvonix.cptant.setting.widget.CommonItemView;

public final class ModuleSettingActivitySettingBinding implements ViewBinding {
  /**
   * Root of the tree, returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageTextButton btnExit;

  @NonNull
  public final CommonItemView civAccount;

  @NonNull
  public final CommonItemView civBlack;

  @NonNull
  public final CommonItemView civCache;

  @NonNull
  public final CommonItemView civFriend;

  @NonNull
  public final CommonItemView civMessage;

  @NonNull
  public final CommonItemView civPrivacy;

  @NonNull
  public final CommonItemView civUs;

  @NonNull
  public final CommonItemView civUserAgreement;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance and no field is ever
   * null.
   */
  private ModuleSettingActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgreement, @NonNull ImageTextButton btnExit,
      @NonNull CommonItemView civAccount, @NonNull CommonItemView civBlack,
      @NonNull CommonItemView civCache, @NonNull CommonItemView civFriend,
      @NonNull CommonItemView civMessage, @NonNull CommonItemView civPrivacy,
      @NonNull CommonItemView civUs, @NonNull CommonItemView civUserAgreement,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnExit = btnExit;
    this.civAccount = civAccount;
    this.civBlack = civBlack;
    this.civCache = civCache;
    this.civFriend = civFriend;
    this.civMessage = civMessage;
    this.civPrivacy = civPrivacy;
    this.civUs = civUs;
    this.civUserAgreement = civUserAgreement;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching stays false and is
    // done by hand below.
    View root = inflater.inflate(R.layout.module_setting_activity_setting, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Setting id before each lookup means that after a break it names the failing view. For
    // example, a layout without civ_cache exits at the fifth step, with id equal to
    // R.id.civ_cache.
    missingId: {
      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageTextButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.civ_account;
      // The eight rows are typed as CommonItemView; a view of another class with this id throws a
      // ClassCastException here instead of returning null.
      CommonItemView civAccount = ViewBindings.findChildViewById(rootView, id);
      if (civAccount == null) {
        break missingId;
      }

      id = R.id.civ_black;
      CommonItemView civBlack = ViewBindings.findChildViewById(rootView, id);
      if (civBlack == null) {
        break missingId;
      }

      id = R.id.civ_cache;
      CommonItemView civCache = ViewBindings.findChildViewById(rootView, id);
      if (civCache == null) {
        break missingId;
      }

      id = R.id.civ_friend;
      CommonItemView civFriend = ViewBindings.findChildViewById(rootView, id);
      if (civFriend == null) {
        break missingId;
      }

      id = R.id.civ_message;
      CommonItemView civMessage = ViewBindings.findChildViewById(rootView, id);
      if (civMessage == null) {
        break missingId;
      }

      id = R.id.civ_privacy;
      CommonItemView civPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (civPrivacy == null) {
        break missingId;
      }

      id = R.id.civ_us;
      CommonItemView civUs = ViewBindings.findChildViewById(rootView, id);
      if (civUs == null) {
        break missingId;
      }

      id = R.id.civ_user_agreement;
      CommonItemView civUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (civUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ModuleSettingActivitySettingBinding((ConstraintLayout) rootView, btnAgreement,
          btnExit, civAccount, civBlack, civCache, civFriend, civMessage, civPrivacy, civUs,
          civUserAgreement, titleLayout);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
