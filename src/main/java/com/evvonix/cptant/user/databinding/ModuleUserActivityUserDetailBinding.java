package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.core.widget.album.UserDetailAlbumView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.AuthStateView;
import com.evvonix.cptant.user.widget.UserOnlineView;
import com.evvonix.cptant.user.widget.WechatAccountView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete type.
 */
public final class ModuleUserActivityUserDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; its ConstraintLayout type depends on the
   * cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AuthStateView authStateView;

  @NonNull
  public final ImageTextButton btnChat;

  @NonNull
  public final ImageTextButton btnGift;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final UserOnlineView onlineView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserDetailAlbumView userAlbumView;

  @NonNull
  public final UserStateInfoView userStateView;

  @NonNull
  public final ImageView viewBlur;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WechatAccountView wechatAccountView;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; each argument is
   * stored as-is, so all fields hold the views found in that one tree.
   */
  private ModuleUserActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AuthStateView authStateView,
      @NonNull ImageTextButton btnChat, @NonNull ImageTextButton btnGift, @NonNull ImageView btnMore,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clRoot,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBlurBg, @NonNull LottieAnimationView ivFollow,
      @NonNull MagicIndicator magicIndicator, @NonNull UserOnlineView onlineView,
      @NonNull StateLayout stateLayout, @NonNull TextView statusView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvCopy, @NonNull TextView tvTitle, @NonNull UserDetailAlbumView userAlbumView,
      @NonNull UserStateInfoView userStateView, @NonNull ImageView viewBlur,
      @NonNull ViewPager2 viewPager, @NonNull WechatAccountView wechatAccountView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authStateView = authStateView;
    this.btnChat = btnChat;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.ivFollow = ivFollow;
    this.magicIndicator = magicIndicator;
    this.onlineView = onlineView;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.userAlbumView = userAlbumView;
    this.userStateView = userStateView;
    this.viewBlur = viewBlur;
    this.viewPager = viewPager;
    this.wechatAccountView = wechatAccountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the view a caller attaches as its content.
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not turned into params; this suits an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binds the user-detail screen layout to typed view references. inflate builds the view tree
    // from the layout resource and hands its root to bind, which looks up twenty-four required
    // descendants by id in a fixed order. bind either builds an immutable holder through the
    // private constructor or stops at the first absent view and throws a NullPointerException
    // naming it, so it never returns a partial binding. Callers take getRoot as the content view
    // and then use the public final fields.
    View root = inflater.inflate(R.layout.module_user_activity_user_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException;
      // the view is added before bind runs, so a failed bind still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityUserDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set;
    // reaching the return inside means all lookups succeeded.
    missingId: {
      // id is set before each lookup so a break reports the right view: a layout lacking btn_gift
      // breaks after app_bar_layout, auth_state_view and btn_chat are found, with id equal to
      // R.id.btn_gift.
      id = R.id.app_bar_layout;
      // findChildViewById searches only the children of rootView and their descendants, and
      // returns null when rootView is not a ViewGroup, so such a root fails at this first id; a
      // view of another class under the id throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_state_view;
      AuthStateView authStateView = ViewBindings.findChildViewById(rootView, id);
      if (authStateView == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageTextButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageTextButton btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      LottieAnimationView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.online_view;
      UserOnlineView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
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

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_album_view;
      UserDetailAlbumView userAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (userAlbumView == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      id = R.id.view_blur;
      ImageView viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wechat_account_view;
      WechatAccountView wechatAccountView = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; arguments must follow the
      // constructor's order, since several share a type (tvAccountNumber, tvCopy and tvTitle are
      // all TextView) and a swap would still compile.
      return new ModuleUserActivityUserDetailBinding((ConstraintLayout) rootView, appBarLayout,
          authStateView, btnChat, btnGift, btnMore, clBottom, clRoot, ivAvatar, ivBack, ivBlurBg,
          ivFollow, magicIndicator, onlineView, stateLayout, statusView, titleLayout,
          tvAccountNumber, tvCopy, tvTitle, userAlbumView, userStateView, viewBlur, viewPager,
          wechatAccountView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message;
    // it throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, which signals a layout that
    // does not match the fields declared here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
