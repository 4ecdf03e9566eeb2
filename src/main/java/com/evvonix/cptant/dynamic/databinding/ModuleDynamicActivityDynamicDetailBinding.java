/*
 * Inflates or wraps the module_dynamic_activity_dynamic_detail layout and keeps typed references
 * to its ten required child views, including a RecyclerView, a StateLayout and a
 * BottomCommentView. inflate always finishes in bind, which finds each view by id in a fixed order
 * and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the ConstraintLayout root.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.UserGenderAgeProfessionView;
import com.evvonix.cptant.core.widget.UserStateInfoView;
import com.evvonix.cptant.dynamic.R;
import com.evvonix.cptant.dynamic.widget.BottomCommentView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qrain.stateview.StateLayout;

public final class ModuleDynamicActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. bind casts the view it receives, so the layout's outermost element
   * has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomCommentView bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView statusView;

  /**
   * Typed as ConstraintLayout for this layout, unlike the title_layout views of the same id name
   * that other bindings in this package type as CommonTitleView.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final UserGenderAgeProfessionView userGenderAgeProfessionView;

  @NonNull
  public final UserStateInfoView userStateView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ModuleDynamicActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomCommentView bottomLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ShapeableImageView ivAvatar,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout,
      @NonNull TextView statusView, @NonNull ConstraintLayout titleLayout,
      @NonNull UserGenderAgeProfessionView userGenderAgeProfessionView,
      @NonNull UserStateInfoView userStateView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.userGenderAgeProfessionView = userGenderAgeProfessionView;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // requires, while the parent still shapes its LayoutParams. The manual addView below then
    // attaches it.
    View root = inflater.inflate(R.layout.module_dynamic_activity_dynamic_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with both btn_more and status_view absent the exception
      // names btn_more only.
      id = R.id.bottom_layout;
      BottomCommentView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.user_gender_age_profession_view;
      UserGenderAgeProfessionView userGenderAgeProfessionView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAgeProfessionView == null) {
        break missingId;
      }

      id = R.id.user_state_view;
      UserStateInfoView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // Reached only once all ten views were found.
      return new ModuleDynamicActivityDynamicDetailBinding((ConstraintLayout) rootView, bottomLayout,
          btnBack, btnMore, ivAvatar, recyclerView, stateLayout, statusView, titleLayout,
          userGenderAgeProfessionView, userStateView);
    }
    // id holds the value of the lookup that failed, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
