/*
 * Gives typed, final access to every required child of the module_user_activity_info_edit layout,
 * so callers can use these views without repeating id lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and then calls bind, or by passing an already
 * inflated root straight to bind. bind looks up each required id under that root in a fixed order
 * and builds the holder only if every lookup succeeds. The first missing id stops the work with a
 * NullPointerException that names that resource. The root must be a ConstraintLayout, because bind
 * casts it, and getRoot returns that same view.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

/**
 * Immutable holder: every reference is set once in the private constructor, and only bind calls
 * that constructor, after all lookups have succeeded.
 */
public final class ModuleUserActivityInfoEditBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is whatever view bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view under rootView found by the matching R.id and is
   * never null once bind returns; names are the ids in camel case, so cl_user_nick becomes
   * clUserNick and tv_nicke_review becomes tvNickeReview.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBirth;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final ConstraintLayout clFigure;

  @NonNull
  public final ConstraintLayout clHobbies;

  @NonNull
  public final ConstraintLayout clProfession;

  @NonNull
  public final ConstraintLayout clUserNick;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * Declared as AppCompatEditText, so the layout element with id et_content must be that class or
   * a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flHobbies;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivArrowRv;

  /**
   * Typed as Material's ShapeableImageView rather than ImageView, so callers can use its shape and
   * stroke setters without a cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivNickArrow;

  @NonNull
  public final ImageView ivWxArrow;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * The holder only stores this RecyclerView; it shows no items until a caller gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView rvHobbies;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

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
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAvatarReview;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvEditCount;

  @NonNull
  public final TextView tvEditProgress;

  @NonNull
  public final TextView tvEditText;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeightProfession;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickeReview;

  @NonNull
  public final TextView tvWechatReview;

  @NonNull
  public final TextView tvWxAccount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores references.
   */
  private ModuleUserActivityInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clBirth,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clEditInfo,
      @NonNull ConstraintLayout clFigure, @NonNull ConstraintLayout clHobbies,
      @NonNull ConstraintLayout clProfession, @NonNull ConstraintLayout clUserNick,
      @NonNull ConstraintLayout clWechat, @NonNull AppCompatEditText etContent,
      @NonNull FrameLayout flHobbies, @NonNull ImageView image1, @NonNull ImageView ivArrowRv,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull ImageView ivNickArrow, @NonNull ImageView ivWxArrow, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull RecyclerView rvHobbies, @NonNull StateLayout stateLayout,
      @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextView text13, @NonNull TextView text14, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull CommonTitleView titleLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAvatarReview, @NonNull TextView tvBirthday, @NonNull TextView tvCity,
      @NonNull TextView tvContentNum, @NonNull TextView tvEditCount,
      @NonNull TextView tvEditProgress, @NonNull TextView tvEditText, @NonNull TextView tvGender,
      @NonNull TextView tvHeightProfession, @NonNull TextView tvHeightWeight,
      @NonNull TextView tvNick, @NonNull TextView tvNickeReview, @NonNull TextView tvWechatReview,
      @NonNull TextView tvWxAccount) {
    // Parameters, assignments, the lookups in bind and the argument list in bind's constructor
    // call all follow the same order, so adding or removing a view means editing all four places
    // in step.
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clBirth = clBirth;
    this.clCity = clCity;
    this.clEditInfo = clEditInfo;
    this.clFigure = clFigure;
    this.clHobbies = clHobbies;
    this.clProfession = clProfession;
    this.clUserNick = clUserNick;
    this.clWechat = clWechat;
    this.etContent = etContent;
    this.flHobbies = flHobbies;
    this.image1 = image1;
    this.ivArrowRv = ivArrowRv;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.ivNickArrow = ivNickArrow;
    this.ivWxArrow = ivWxArrow;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.rvHobbies = rvHobbies;
    this.stateLayout = stateLayout;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvAvatarReview = tvAvatarReview;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvContentNum = tvContentNum;
    this.tvEditCount = tvEditCount;
    this.tvEditProgress = tvEditProgress;
    this.tvEditText = tvEditText;
    this.tvGender = tvGender;
    this.tvHeightProfession = tvHeightProfession;
    this.tvHeightWeight = tvHeightWeight;
    this.tvNick = tvNick;
    this.tvNickeReview = tvNickeReview;
    this.tvWechatReview = tvWechatReview;
    this.tvWxAccount = tvWxAccount;
  }

  /**
   * Returns the same view that bind received, not a copy; this is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent, LayoutInflater
   * has no parent to build LayoutParams from, so the root's layout_ size and margin attributes are
   * dropped.
   */
  @NonNull
  public static ModuleUserActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ModuleUserActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind gets the right view; parent is still passed so the root's LayoutParams are
    // built for that parent type.
    View root = inflater.inflate(R.layout.module_user_activity_info_edit, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, replacing the inflater's attach step, so the returned root
      // is the same in both cases.
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required view is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, as long as it holds every required
   * id. Lookups run in order of field name compared as text, which is why text10 to text14 come
   * before text2. Only the first missing id in that order is reported: if both line4 and tv_city
   * are absent, the message names line4.
   */
  @NonNull
  public static ModuleUserActivityInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labeled block is used for early exit: break missingId skips the return and falls through
    // to the error code below. Because the block ends in a return, the code after it runs only
    // when a lookup returned null, and id then holds the id that failed.
    missingId: {
      id = R.id.cl_avatar;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id; the generic result is cast to the declared type on assignment.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_birth;
      ConstraintLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_edit_info;
      ConstraintLayout clEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEditInfo == null) {
        break missingId;
      }

      id = R.id.cl_figure;
      ConstraintLayout clFigure = ViewBindings.findChildViewById(rootView, id);
      if (clFigure == null) {
        break missingId;
      }

      id = R.id.cl_hobbies;
      ConstraintLayout clHobbies = ViewBindings.findChildViewById(rootView, id);
      if (clHobbies == null) {
        break missingId;
      }

      id = R.id.cl_profession;
      ConstraintLayout clProfession = ViewBindings.findChildViewById(rootView, id);
      if (clProfession == null) {
        break missingId;
      }

      id = R.id.cl_user_nick;
      ConstraintLayout clUserNick = ViewBindings.findChildViewById(rootView, id);
      if (clUserNick == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_hobbies;
      FrameLayout flHobbies = ViewBindings.findChildViewById(rootView, id);
      if (flHobbies == null) {
        break missingId;
      }

      // Every lookup follows the same three steps: record the id, look up the view, then break out
      // on null.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_rv;
      ImageView ivArrowRv = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_nick_arrow;
      ImageView ivNickArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNickArrow == null) {
        break missingId;
      }

      id = R.id.iv_wx_arrow;
      ImageView ivWxArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWxArrow == null) {
        break missingId;
      }

      // The line3 to line8 separators are looked up as plain View, so any view class in the layout
      // passes here.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      // A view that has the right id but a different class passes the null check but fails with a
      // ClassCastException on this assignment. So a type mismatch never produces the missing-view
      // message.
      id = R.id.rv_hobbies;
      RecyclerView rvHobbies = ViewBindings.findChildViewById(rootView, id);
      if (rvHobbies == null) {
        break missingId;
      }

      // StateLayout comes from the com.qrain.stateview library, so that library must be on the
      // classpath for this lookup and this class to load.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Sorting by name as text puts text10 to text14 ahead of text2 to text9.
      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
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

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // CommonTitleView comes from the core widget package, not the framework, and is matched on
      // its exact declared type just like the other lookups.
      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_avatar_review;
      TextView tvAvatarReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarReview == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_edit_count;
      TextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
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

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height_profession;
      TextView tvHeightProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightProfession == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      // tv_nick and tv_nicke_review are separate ids; the shorter name sorts first, so tv_nick is
      // checked first.
      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nicke_review;
      TextView tvNickeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNickeReview == null) {
        break missingId;
      }

      id = R.id.tv_wechat_review;
      TextView tvWechatReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatReview == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found.
      id = R.id.tv_wx_account;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type finds every child and then fails here with a ClassCastException, not a missing-view
      // error.
      return new ModuleUserActivityInfoEditBinding((ConstraintLayout) rootView, clAvatar, clBirth,
          clCity, clEditInfo, clFigure, clHobbies, clProfession, clUserNick, clWechat, etContent,
          flHobbies, image1, ivArrowRv, ivAvatar, ivCamera, ivNickArrow, ivWxArrow, line3, line4,
          line5, line6, line7, line8, rvHobbies, stateLayout, text10, text11, text12, text13, text14,
          text2, text3, text4, text5, text6, text7, text8, text9, titleLayout, tvAccount,
          tvAvatarReview, tvBirthday, tvCity, tvContentNum, tvEditCount, tvEditProgress, tvEditText,
          tvGender, tvHeightProfession, tvHeightWeight, tvNick, tvNickeReview, tvWechatReview,
          tvWxAccount);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // form, so the message shows a readable name such as one ending in id/tv_city instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull promise, so a missing view
    // is reported at bind time instead of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
