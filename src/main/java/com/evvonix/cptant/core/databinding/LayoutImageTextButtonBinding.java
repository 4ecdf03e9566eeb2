/*
 * Binds the layout layout_image_text_button, which has its own root, to fields for an
 * ImageFilterView, an ImageView on the left and a TextView. inflate creates the root unattached,
 * adds it to the parent only when asked, and hands it to bind. bind finds the three views by id
 * under the root in that order. It throws a NullPointerException with the resource name of the
 * first absent one.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.core.R;

/** Binding of layout layout_image_text_button: its root and the views with ids. */
public final class LayoutImageTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView textView;

  private LayoutImageTextButtonBinding(@NonNull View rootView, @NonNull ImageFilterView imageView, @NonNull ImageView imageLeft, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageLeft = imageLeft;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a standalone view: no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at inflate time; attaching is done by hand below,
    // so the same root is bound either way.
    View root = inflater.inflate(R.layout.layout_image_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      // The generic lookup casts to the declared type, so the view under image_view has to be an
      // ImageFilterView.
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutImageTextButtonBinding(rootView, imageView, imageLeft, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
