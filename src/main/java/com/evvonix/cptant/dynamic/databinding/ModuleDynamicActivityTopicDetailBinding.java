/*
 * Holds typed references to the thirteen required child views of the topic detail layout,
 * including an app bar, a coordinator layout, image and text views, a state layout and a
 * ViewPager2. inflate builds the tree from the layout resource and always hands it to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all thirteen are found does it call the private
 * constructor, so an instance never holds a null view. The top ConstraintLayout returned by
 * getRoot is separate from titleLayout, a second ConstraintLayout found among the children.
 */
package com.evvonix.cptant.dynamic.databinding;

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

import com.evvonix.cptant.dynamic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.qrain.stateview.StateLayout;

public final class ModuleDynamicActivityTopicDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and exposed only through getRoot; it is not
   * the same object as titleLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView statusView;

  /**
   * A ConstraintLayout located by id inside the tree, distinct from the top view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup returned non-null.
   */
  private ModuleDynamicActivityTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clRoot,
      @NonNull ImageView image1, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBlurBg,
      @NonNull StateLayout stateLayout, @NonNull TextView statusView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinNumber, @NonNull TextView tvTitle, @NonNull TextView tvTopicText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.image1 = image1;
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.tvJoin = tvJoin;
    this.tvJoinNumber = tvJoinNumber;
    this.tvTitle = tvTitle;
    this.tvTopicText = tvTopicText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives. A
    // non-null parent still supplies layout params, and addView attaches the root only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById runs findViewById on each direct child of rootView, so a view nested at
      // any depth is found but rootView's own id is never matched. If rootView is not a ViewGroup,
      // every lookup returns null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Declared as AppCompatImageView, so the view with id iv_back must be of that class or a
      // subclass, or the assignment throws ClassCastException.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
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

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_text;
      TextView tvTopicText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the top element to be a
      // ConstraintLayout.
      return new ModuleDynamicActivityTopicDetailBinding((ConstraintLayout) rootView, appBarLayout,
          clRoot, image1, ivBack, ivBlurBg, stateLayout, statusView, titleLayout, tvJoin,
          tvJoinNumber, tvTitle, tvTopicText, viewPager);
    }
    // id holds the first failed lookup. For example, if status_view is the first absent view, the
    // six lookups before it succeeded, the rest were never tried, and the message names
    // status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
