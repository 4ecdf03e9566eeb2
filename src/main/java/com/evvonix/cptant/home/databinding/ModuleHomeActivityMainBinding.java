/*
 * Binds the home screen's main layout: a bottom navigation group, a counter container with an
 * image and a label, and a ViewPager2. inflate creates the view tree from the layout and passes it
 * to bind. bind checks each of the five required children in turn and either returns a fully
 * populated binding or throws with the missing id's resource name. The root is typed as
 * ConstraintLayout, both here and in getRoot.
 */
package com.evvonix.cptant.home.databinding;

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

import com.evvonix.cptant.home.R;
import com.evvonix.cptant.home.widget.NavigationBottomGroup;

public final class ModuleHomeActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBottomGroup bottomLayout;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ImageView ivEncounter;

  @NonNull
  public final TextView tvEncounter;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every argument has already been checked non-null by bind; the constructor only stores them.
   */
  private ModuleHomeActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBottomGroup bottomLayout, @NonNull ConstraintLayout clCounter,
      @NonNull ImageView ivEncounter, @NonNull TextView tvEncounter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clCounter = clCounter;
    this.ivEncounter = ivEncounter;
    this.tvEncounter = tvEncounter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the code adds the root itself afterwards, so
    // a true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.module_home_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottom_layout must resolve to a NavigationBottomGroup. The lookup result is assigned
      // without a cast check here, so a view of another type under that id fails at this
      // assignment.
      id = R.id.bottom_layout;
      NavigationBottomGroup bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Order matters only for the error text. With cl_counter and view_pager both absent, the
      // message names cl_counter.
      id = R.id.cl_counter;
      ConstraintLayout clCounter = ViewBindings.findChildViewById(rootView, id);
      if (clCounter == null) {
        break missingId;
      }

      id = R.id.iv_encounter;
      ImageView ivEncounter = ViewBindings.findChildViewById(rootView, id);
      if (ivEncounter == null) {
        break missingId;
      }

      id = R.id.tv_encounter;
      TextView tvEncounter = ViewBindings.findChildViewById(rootView, id);
      if (tvEncounter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ModuleHomeActivityMainBinding((ConstraintLayout) rootView, bottomLayout, clCounter,
          ivEncounter, tvEncounter, viewPager);
    }
    // Shared exit for every failed lookup, turning the numeric id into a readable name before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
