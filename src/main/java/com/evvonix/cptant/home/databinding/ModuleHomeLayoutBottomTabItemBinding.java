/*
 * Binds one bottom tab item layout: an AppCompatImageView icon, a main text and a mark text view
 * under a ConstraintLayout root. inflate builds the view tree from the layout and passes it to
 * bind. bind resolves the three children by id in a fixed order and throws on the first one
 * missing. A returned binding therefore always has all three views set.
 */
package com.evvonix.cptant.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.home.R;

public final class ModuleHomeLayoutBottomTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView markText;

  /**
   * Only bind calls this, once all three views are found.
   */
  private ModuleHomeLayoutBottomTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImage, @NonNull TextView itemText,
      @NonNull TextView markText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.markText = markText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeLayoutBottomTabItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeLayoutBottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it afterwards when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.module_home_layout_bottom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeLayoutBottomTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go item_image, item_text, mark_text. If item_image and mark_text are both absent,
      // the exception names item_image.
      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.mark_text;
      TextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type fails here instead of reporting a missing
      // view.
      return new ModuleHomeLayoutBottomTabItemBinding((ConstraintLayout) rootView, itemImage,
          itemText, markText);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
