/*
 * Binds the image and text views of the empty-state layout shown for take-out gifts. inflate
 * passes the new view to bind, which finds both children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.evvonix.cptant.viper.databinding;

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

import com.evvonix.cptant.viper.R;

public final class ModuleViperViewEmptyTakeOutGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ModuleViperViewEmptyTakeOutGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViperViewEmptyTakeOutGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViperViewEmptyTakeOutGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own ConstraintLayout; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_viper_view_empty_take_out_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViperViewEmptyTakeOutGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only below the root, so image and text must be its descendants.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ModuleViperViewEmptyTakeOutGiftBinding((ConstraintLayout) rootView, image, text);
    }
    // Turns the failing id into its resource name, so the message identifies which of the two
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
