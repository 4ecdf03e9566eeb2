/*
 * Binds the module_dynamic_fragment_search_result layout: a ConstraintLayout root holding a
 * MagicIndicator, a CommonSearchTitleView and a ViewPager2. inflate creates the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the three children by
 * id in that order. It returns a binding only when all three are found and otherwise throws with
 * the name of the missing id.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.CommonSearchTitleView;
import com.evvonix.cptant.dynamic.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final, non-null and assigned once by the private constructor, so bind and inflate
 * are the only ways to get an instance.
 */
public final class ModuleDynamicFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonSearchTitleView searchTitleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleDynamicFragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CommonSearchTitleView searchTitleLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.searchTitleLayout = searchTitleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFragmentSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFragmentSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, which keeps the returned view equal to the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_search_result, parent, false);
    // The parent must be non-null for this branch, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentSearchResultBinding bind(@NonNull View rootView) {
    // id always names the view being searched for. After a break it points at magic_indicator,
    // search_title_layout or view_pager2, whichever was first to return null.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      CommonSearchTitleView searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ModuleDynamicFragmentSearchResultBinding((ConstraintLayout) rootView,
          magicIndicator, searchTitleLayout, viewPager2);
    }
    // Converts the stored id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
