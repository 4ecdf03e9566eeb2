/*
 * Binds module_viper_adapter_billing_item into an object holding its ConstraintLayout root and
 * five children: one ShapeableImageView and four TextViews. inflate creates the view tree and
 * hands its root to bind. bind resolves each id in order and returns a binding only if all five
 * exist; otherwise it throws, naming the first missing one. Because the fields are final, one
 * binding stays tied to one view tree for its whole life.
 */
package com.evvonix.cptant.viper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.viper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleViperAdapterBillingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Stores the five child references and the root without checks, relying on bind having found
   * each one.
   */
  private ModuleViperAdapterBillingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperAdapterBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperAdapterBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent,
    // while leaving the adding of the view to whoever owns the parent.
    View root = inflater.inflate(R.layout.module_viper_adapter_billing_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperAdapterBillingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go iv_avatar, tv_name, tv_time, tv_value1, tv_value2. If tv_value1 and tv_value2 are
    // both absent, id is left at R.id.tv_value1 and the message names that one.
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to ShapeableImageView on assignment, so a plain ImageView under
      // iv_avatar fails with ClassCastException here rather than at the null check.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // All five views were found; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ModuleViperAdapterBillingItemBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvTime, tvValue1, tvValue2);
    }
    // Resolves the numeric id to its package:type/entry name, so the exception message identifies
    // which of the five views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
