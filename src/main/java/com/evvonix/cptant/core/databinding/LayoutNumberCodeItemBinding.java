/*
 * Binds a RelativeLayout layout with one CodeEditText child. inflate builds the tree and calls
 * bind, which looks up tv_code below the root and either builds the binding through the private
 * constructor or throws NullPointerException with that id's resource name.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.codecell.CodeEditText;

public final class LayoutNumberCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeEditText tvCode;

  private LayoutNumberCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens next and needs parent non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_number_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the break path can only report tv_code.
      id = R.id.tv_code;
      CodeEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Casting the root happens after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new LayoutNumberCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
