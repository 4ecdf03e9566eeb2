/*
 * Binds the topic row layout: two ImageViews, an ImageFilterView and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind, which
 * searches below the root for each of the five ids in turn. The binding is built only if every
 * lookup succeeds. Otherwise the first missing id is turned into a resource name and thrown inside
 * a NullPointerException.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicAdapterTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinNumber;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ModuleDynamicAdapterTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvJoinNumber) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvJoinNumber = tvJoinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_adapter_topic, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent. parent must then be non-null, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: if image1 and image2 resolve but iv_image does not, id is R.id.iv_image at the break,
    // and the lookups for tv_content and tv_join_number are never made.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The five children are passed
      // in the order the constructor declares them.
      return new ModuleDynamicAdapterTopicBinding((ConstraintLayout) rootView, image1, image2,
          ivImage, tvContent, tvJoinNumber);
    }
    // Any id here came from a break above. getResourceName resolves it to its full name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
