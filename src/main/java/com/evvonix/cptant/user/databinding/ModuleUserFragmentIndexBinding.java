/*
 * Binds the index page layout to typed fields. Both inflate overloads lead into bind, which
 * searches the given root's descendants for each required ID in turn. One absent view makes bind
 * throw; otherwise every view found goes to the private constructor and the binding is returned.
 * The location tip container is a ConstraintLayout nested below the root one, and each has its own
 * field.
 */
package com.evvonix.cptant.user.databinding;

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

import com.evvonix.cptant.user.R;
import com.evvonix.cptant.user.widget.OneKeyGreetView;

/**
 * Holds the views of the index page layout: the location tip with its open and close controls and
 * the one-key greet view. Every public field is non-null, because bind throws before the private
 * constructor runs if any lookup fails.
 */
public final class ModuleUserFragmentIndexBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is distinct from clLocationTip even though both are
   * ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ConstraintLayout clLocationTip;

  @NonNull
  public final OneKeyGreetView greetView;

  @NonNull
  public final ImageView ivDelete;

  private ModuleUserFragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOpen,
      @NonNull ConstraintLayout clLocationTip,
      @NonNull OneKeyGreetView greetView,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.clLocationTip = clLocationTip;
    this.greetView = greetView;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so that it returns the layout root and not parent; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.module_user_fragment_index, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cl_location_tip;
      ConstraintLayout clLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (clLocationTip == null) {
        break missingId;
      }

      id = R.id.greet_view;
      OneKeyGreetView greetView = ViewBindings.findChildViewById(rootView, id);
      if (greetView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; casting rootView fails for any root that is
      // not a ConstraintLayout.
      return new ModuleUserFragmentIndexBinding(
          (ConstraintLayout) rootView, btnOpen, clLocationTip, greetView, ivDelete);
    }
    // The numeric ID is resolved to its full resource name for the message, for example one ending
    // in id/greet_view when the greet view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
