/*
 * Binds the bottom navigation group layout: five BottomTabItem views under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which resolves all five tabs by id before
 * building the binding. The first tab that cannot be found stops the process and is named in a
 * NullPointerException. The field order, and so the lookup order, follows the field names
 * alphabetically rather than the tabs' positions.
 */
package com.evvonix.cptant.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.home.R;
import com.evvonix.cptant.home.widget.BottomTabItem;

public final class ModuleHomeLayoutNavigationBottomGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabItem tabCenter;

  @NonNull
  public final BottomTabItem tabFour;

  @NonNull
  public final BottomTabItem tabOne;

  @NonNull
  public final BottomTabItem tabThrees;

  @NonNull
  public final BottomTabItem tabTwo;

  /**
   * Stores the five tabs exactly as bind found them; the private access keeps partially bound
   * instances from existing.
   */
  private ModuleHomeLayoutNavigationBottomGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabItem tabCenter, @NonNull BottomTabItem tabFour,
      @NonNull BottomTabItem tabOne, @NonNull BottomTabItem tabThrees,
      @NonNull BottomTabItem tabTwo) {
    this.rootView = rootView;
    this.tabCenter = tabCenter;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabThrees = tabThrees;
    this.tabTwo = tabTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeLayoutNavigationBottomGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeLayoutNavigationBottomGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent leads to addView on parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.module_home_layout_navigation_bottom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeLayoutNavigationBottomGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Tabs are checked in the order center, four, one, threes, two. A layout where tab_center
      // and tab_four resolve but tab_one does not stops at the third lookup and reports tab_one.
      id = R.id.tab_center;
      BottomTabItem tabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabCenter == null) {
        break missingId;
      }

      id = R.id.tab_four;
      // Each lookup expects a BottomTabItem; a view of another type under the same id fails at
      // this assignment.
      BottomTabItem tabFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFour == null) {
        break missingId;
      }

      id = R.id.tab_one;
      BottomTabItem tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_threes;
      BottomTabItem tabThrees = ViewBindings.findChildViewById(rootView, id);
      if (tabThrees == null) {
        break missingId;
      }

      id = R.id.tab_two;
      BottomTabItem tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      // Reached only after all five tabs resolve; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ModuleHomeLayoutNavigationBottomGroupBinding((ConstraintLayout) rootView, tabCenter,
          tabFour, tabOne, tabThrees, tabTwo);
    }
    // Reached only by a break, with id set to the first tab that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
