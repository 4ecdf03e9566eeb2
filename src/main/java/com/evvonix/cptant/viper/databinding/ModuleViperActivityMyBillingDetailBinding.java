/*
 * Wraps the billing-detail layout, holding non-null references to its root ConstraintLayout and to
 * a MagicIndicator, a CommonTitleView and a ViewPager2 found inside it. Callers either use one of
 * the two inflate methods, both of which end in bind, or pass an already inflated view to bind
 * directly. bind resolves each child by id and creates the object only after all three are found,
 * so a caller never gets a partly bound instance.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.viper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleViperActivityMyBillingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded; the
   * final fields are never reassigned afterwards.
   */
  private ModuleViperActivityMyBillingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CommonTitleView titleLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperActivityMyBillingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperActivityMyBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand below, but parent is still passed
    // so the inflater can build the root's layout params from it; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.module_viper_activity_my_billing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperActivityMyBillingDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one leaves the block with id still set to
    // that view's id: with magic_indicator present but title_layout absent, id is
    // R.id.title_layout when control reaches the throw.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout and runs only once all
      // three children have been found.
      return new ModuleViperActivityMyBillingDetailBinding((ConstraintLayout) rootView,
          magicIndicator, titleLayout, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
