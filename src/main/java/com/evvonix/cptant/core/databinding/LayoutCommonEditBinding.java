/*
 * Binds the two id'd views of the merge layout layout_common_edit, a text field and a delete
 * image, to fields. inflate puts the layout's children straight into the given parent and then
 * binds against that parent, so the parent is both the root and the place the views are searched.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.core.R;

/** Binding of layout layout_common_edit (a merge layout): its parent and the views with ids. */
public final class LayoutCommonEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView btnDelete;

  private LayoutCommonEditBinding(@NonNull View rootView, @NonNull EditText etContent, @NonNull ImageView btnDelete) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it is inflated into the parent (attached), and the
    // parent becomes the binding's root.
    inflater.inflate(R.layout.layout_common_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing view, and id then holds that view's id. The
    // code after the block turns that id into a resource name for the error message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new LayoutCommonEditBinding(rootView, etContent, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
