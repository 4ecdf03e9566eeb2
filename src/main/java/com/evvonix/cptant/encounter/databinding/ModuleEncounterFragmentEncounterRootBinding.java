/*
 * Gives typed access to the encounter root screen's title area, floating view, filter icon,
 * indicator, status view and ViewPager2, all under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind. bind resolves the six required children in a fixed order and
 * returns a holder that does not change afterwards. It throws with the resource name of the first
 * id it fails to find.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.floatingview.FloatingMagnetView;
import com.evvonix.cptant.encounter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleEncounterFragmentEncounterRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final FloatingMagnetView fmvRelease;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View statusView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleEncounterFragmentEncounterRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleLayout, @NonNull FloatingMagnetView fmvRelease,
      @NonNull ImageView ivFilter, @NonNull MagicIndicator magicIndicator,
      @NonNull View statusView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clTitleLayout = clTitleLayout;
    this.fmvRelease = fmvRelease;
    this.ivFilter = ivFilter;
    this.magicIndicator = magicIndicator;
    this.statusView = statusView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEncounterFragmentEncounterRootBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout_ attributes wait for
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterFragmentEncounterRootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is this layout's root. Attaching
    // through addView follows only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.module_encounter_fragment_encounter_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEncounterFragmentEncounterRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on break the reported id is the first missing child. Children
    // after it are never looked up.
    missingId: {
      id = R.id.cl_title_layout;
      // This is a nested ConstraintLayout found by id. It is separate from the root, which bind
      // casts on its own below.
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.fmv_release;
      // Because findChildViewById is generic, a view with this id that is not a FloatingMagnetView
      // raises ClassCastException at this assignment instead of taking the missing-id path.
      FloatingMagnetView fmvRelease = ViewBindings.findChildViewById(rootView, id);
      if (fmvRelease == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reached when all six lookups return views. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ModuleEncounterFragmentEncounterRootBinding((ConstraintLayout) rootView,
          clTitleLayout, fmvRelease, ivFilter, magicIndicator, statusView, viewPager2);
    }
    // For example, if cl_title_layout, fmv_release and iv_filter resolve but magic_indicator does
    // not, id holds magic_indicator's id and the message ends with id/magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
