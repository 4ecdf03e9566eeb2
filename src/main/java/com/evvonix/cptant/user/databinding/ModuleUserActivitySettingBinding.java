/*
 * Maps the module_user_activity_setting layout onto ten typed fields: seven CommonItemView rows,
 * an agreement TextView, an ImageTextButton and a CommonTitleView header. The inflate methods
 * create the tree and pass its top view to bind. bind looks up each id in a fixed order and
 * creates the object only if all are present, otherwise throwing with the first missing id's name.
 * The class sets no listeners or text.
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
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.CommonItemView;

public final class ModuleUserActivitySettingBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so the layout element with this id must be a TextView or a subclass.
   */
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
  public final CommonTitleView titleLayout;

  /**
   * Private and reached only from bind, so every field refers to a found view.
   */
  private ModuleUserActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgreement, @NonNull ImageTextButton btnExit,
      @NonNull CommonItemView civAccount, @NonNull CommonItemView civBlack,
      @NonNull CommonItemView civCache, @NonNull CommonItemView civFriend,
      @NonNull CommonItemView civMessage, @NonNull CommonItemView civPrivacy,
      @NonNull CommonItemView civUs, @NonNull CommonTitleView titleLayout) {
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
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view stays detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own top view for bind; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.module_user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing id exits this block and skips the return. Because lookups stop at the first
    // failure, a layout lacking both civ_cache and civ_us reports only civ_cache.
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ModuleUserActivitySettingBinding((ConstraintLayout) rootView, btnAgreement,
          btnExit, civAccount, civBlack, civCache, civFriend, civMessage, civPrivacy, civUs,
          titleLayout);
    }
    // The numeric id is turned into its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
