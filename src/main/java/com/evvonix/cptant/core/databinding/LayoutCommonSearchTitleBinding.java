/*
 * Binds the views of the merge layout layout_common_search_title: a back image, a CommonEditView
 * and a right-hand text. inflate puts the children into the given parent and binds on that parent,
 * so the parent is the root that getRoot returns. bind looks the views up in a fixed order and
 * stops at the first id that is absent.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.core.R;
import com.evvonix.cptant.core.widget.CommonEditView;

/** Binding of layout layout_common_search_title (a merge layout): its parent and the views with ids. */
public final class LayoutCommonSearchTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CommonEditView editLayout;

  @NonNull
  public final TextView tvRight;

  private LayoutCommonSearchTitleBinding(@NonNull View rootView, @NonNull ImageView btnBack, @NonNull CommonEditView editLayout, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.editLayout = editLayout;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the merge layout has nothing to stand as root; the children
    // are attached to it here.
    inflater.inflate(R.layout.layout_common_search_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back button, then edit layout, then right text. If the edit layout is missing,
    // id holds R.id.edit_layout, the exception names it, and tv_right is never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      CommonEditView editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutCommonSearchTitleBinding(rootView, btnBack, editLayout, tvRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
