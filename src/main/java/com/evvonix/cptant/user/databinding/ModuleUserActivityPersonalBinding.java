/*
 * Maps the module_user_activity_personal layout's views onto typed public fields, so callers can
 * use them without repeated view lookups. Either inflate method builds the view tree and hands its
 * top view to bind. bind looks up eighteen child ids in a fixed order and creates the object only
 * when every one is found. Because the constructor is private and reached only from bind, each
 * public field of an existing instance holds a found view. The top view stays private behind
 * getRoot.
 */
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

import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.core.widget.album.UserDetailAlbumView;
import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.AuthStateView;
import com.evvonix.cptant.user.widget.WechatAccountView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleUserActivityPersonalBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to ConstraintLayout, so a layout
   * whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AuthStateView authStateView;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final MagicIndicator magicIndicator;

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
   * Stores views that bind has already checked for null. Being private, it cannot be called with a
   * missing view from outside this class.
   */
  private ModuleUserActivityPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AuthStateView authStateView,
      @NonNull CoordinatorLayout clRoot, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBlurBg,
      @NonNull MagicIndicator magicIndicator, @NonNull StateLayout stateLayout,
      @NonNull TextView statusView, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvCopy, @NonNull TextView tvTitle,
      @NonNull UserDetailAlbumView userAlbumView, @NonNull UserStateInfoView userStateView,
      @NonNull ImageView viewBlur, @NonNull ViewPager2 viewPager,
      @NonNull WechatAccountView wechatAccountView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authStateView = authStateView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.magicIndicator = magicIndicator;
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
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved against any
    // container, and the result stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the top view.
    // Attaching stays false because inflating with attach on would return the parent rather than
    // the layout's own top view that bind needs.
    View root = inflater.inflate(R.layout.module_user_activity_personal, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means the layout params built above are applied when the
      // view joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityPersonalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block with id still set to that view's id, skipping the
    // return; the code after the block reports it. Lookups run in a fixed order, so if iv_back and
    // view_blur are both absent, the lookup stops at iv_back and only that one is named.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so an id found on a view of another class fails with ClassCastException instead of
      // the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_state_view;
      AuthStateView authStateView = ViewBindings.findChildViewById(rootView, id);
      if (authStateView == null) {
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // Reached only when all eighteen lookups returned non-null.
      return new ModuleUserActivityPersonalBinding((ConstraintLayout) rootView, appBarLayout,
          authStateView, clRoot, ivAvatar, ivBack, ivBlurBg, magicIndicator, stateLayout,
          statusView, titleLayout, tvAccountNumber, tvCopy, tvTitle, userAlbumView, userStateView,
          viewBlur, viewPager, wechatAccountView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a name ending in
    // id/view_blur, so the error names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens here in bind, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
