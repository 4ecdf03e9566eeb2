/*
 * Binds the dialog_item_selector layout: a LinearLayoutCompat root holding three TextViews used as
 * a cancel control and two item controls. inflate builds the tree and delegates to bind. bind
 * finds the three children by id and constructs the binding only when all are present, otherwise
 * it throws naming the first missing id.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

public final class DialogItemSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView item1Btn;

  @NonNull
  public final TextView item2Btn;

  private DialogItemSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelBtn, @NonNull TextView item1Btn, @NonNull TextView item2Btn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.item1Btn = item1Btn;
    this.item2Btn = item2Btn;
  }

  /**
   * Returns the LinearLayoutCompat root, so callers get that type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, never by the inflater. attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static DialogItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids here are camelCase (cancelBtn, item1Btn, item2Btn), so the layout must declare them
    // exactly that way. Checks run in that order.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.item1Btn;
      TextView item1Btn = ViewBindings.findChildViewById(rootView, id);
      if (item1Btn == null) {
        break missingId;
      }

      id = R.id.item2Btn;
      TextView item2Btn = ViewBindings.findChildViewById(rootView, id);
      if (item2Btn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a ConstraintLayout or other
      // root would throw ClassCastException.
      return new DialogItemSelectorBinding((LinearLayoutCompat) rootView, cancelBtn, item1Btn,
          item2Btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
