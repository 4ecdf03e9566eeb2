/*
 * Wraps the visitor-root layout, whose root is a ConstraintLayout, and holds typed references to
 * its VIP button, MagicIndicator, title view and ViewPager2. Both inflate overloads end in bind.
 * bind looks up every required child by id and either builds the holder or throws, naming the
 * first child it could not find. Callers keep the returned object and read its public final
 * fields, and getRoot hands back the top view to show or attach.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleUserFragmentVisitorRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnVip;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ModuleUserFragmentVisitorRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnVip, @NonNull MagicIndicator magicIndicator,
      @NonNull CommonTitleView titleLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnVip = btnVip;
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
  public static ModuleUserFragmentVisitorRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentVisitorRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for root.
    // Attaching stays false here and is done by the addView call below, so a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.module_user_fragment_visitor_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentVisitorRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a break leaves this block, id still names the
    // view that was absent. The lookups run in field order, so if several views are missing, only
    // the first one is reported.
    missingId: {
      id = R.id.btn_vip;
      ImageTextButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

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

      return new ModuleUserFragmentVisitorRootBinding((ConstraintLayout) rootView, btnVip,
          magicIndicator, titleLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
