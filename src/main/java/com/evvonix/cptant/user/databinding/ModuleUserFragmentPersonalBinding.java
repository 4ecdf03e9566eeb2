/*
 * Wraps the personal profile layout: a ConstraintLayout root with eighteen children found by ID.
 * These are four ImageViews, four TextViews, two nested ConstraintLayouts, a ShapeableImageView
 * avatar, six custom widgets from the user and core packages, and a ViewPager2. Both inflate
 * overloads pass the inflated root to bind, which finds the children in a fixed order and builds
 * the instance only after every lookup succeeds; otherwise it throws with the missing ID's
 * resource name. All fields are final, so a fresh binding is needed for each inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.UserFollowView;
import com.evvonix.cptant.user.widget.UserPersonalTabView;
import com.evvonix.cptant.user.widget.UserVipView;
import com.evvonix.cptant.user.widget.UserVisitView;
import com.evvonix.cptant.user.widget.UserWalletAndAuthView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleUserFragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final ImageView btnService;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as TextView, so the view at status_view in this layout must be a TextView or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvEditProgress;

  @NonNull
  public final TextView tvEditText;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final UserStateInfoView userStateView;

  @NonNull
  public final UserPersonalTabView userTabView;

  @NonNull
  public final UserVipView userVipView;

  @NonNull
  public final UserVisitView userVisitView;

  /**
   * bind assigns the view with ID user_visitor_view to this UserFollowView field, so the layout
   * must declare that class or a subclass at that ID.
   */
  @NonNull
  public final UserFollowView userVisitorView;

  @NonNull
  public final UserWalletAndAuthView userWalletAuthView;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleUserFragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInvite, @NonNull ImageView btnService, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout clEditInfo, @NonNull ImageView image1,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView statusView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvEditProgress,
      @NonNull TextView tvEditText, @NonNull TextView tvUserId,
      @NonNull UserStateInfoView userStateView, @NonNull UserPersonalTabView userTabView,
      @NonNull UserVipView userVipView, @NonNull UserVisitView userVisitView,
      @NonNull UserFollowView userVisitorView, @NonNull UserWalletAndAuthView userWalletAuthView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
    this.clEditInfo = clEditInfo;
    this.image1 = image1;
    this.ivAvatar = ivAvatar;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.tvEditProgress = tvEditProgress;
    this.tvEditText = tvEditText;
    this.tvUserId = tvUserId;
    this.userStateView = userStateView;
    this.userTabView = userTabView;
    this.userVipView = userVipView;
    this.userVisitView = userVisitView;
    this.userVisitorView = userVisitorView;
    this.userWalletAuthView = userWalletAuthView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind always gets the layout's own root. The parent, when given, only
    // supplies layout params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_user_fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_setting and
    // view_pager were both missing, btn_invite and btn_service are found, the third step breaks
    // with id at btn_setting, and only that name is reported. The next missing view shows up once
    // this one is restored.
    missingId: {
      id = R.id.btn_invite;
      // findChildViewById searches the descendants of rootView's children and returns the match as
      // the declared type. A view of another class at this ID throws ClassCastException on
      // assignment rather than yielding null.
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ImageView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.cl_edit_info;
      ConstraintLayout clEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEditInfo == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_progress;
      TextView tvEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProgress == null) {
        break missingId;
      }

      id = R.id.tv_edit_text;
      TextView tvEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      id = R.id.user_tab_view;
      UserPersonalTabView userTabView = ViewBindings.findChildViewById(rootView, id);
      if (userTabView == null) {
        break missingId;
      }

      id = R.id.user_vip_view;
      UserVipView userVipView = ViewBindings.findChildViewById(rootView, id);
      if (userVipView == null) {
        break missingId;
      }

      id = R.id.user_visit_view;
      UserVisitView userVisitView = ViewBindings.findChildViewById(rootView, id);
      if (userVisitView == null) {
        break missingId;
      }

      id = R.id.user_visitor_view;
      UserFollowView userVisitorView = ViewBindings.findChildViewById(rootView, id);
      if (userVisitorView == null) {
        break missingId;
      }

      id = R.id.user_wallet_auth_view;
      UserWalletAndAuthView userWalletAuthView = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAuthView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. Several arguments share a type (four
      // ImageViews, four TextViews, two ConstraintLayouts), so swapping two of them would still
      // compile while wiring fields to the wrong views.
      return new ModuleUserFragmentPersonalBinding((ConstraintLayout) rootView, btnInvite,
          btnService, btnSetting, clEditInfo, image1, ivAvatar, statusView, titleLayout,
          tvEditProgress, tvEditText, tvUserId, userStateView, userTabView, userVipView,
          userVisitView, userVisitorView, userWalletAuthView, viewPager);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a full
    // name such as package:id/view_pager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
