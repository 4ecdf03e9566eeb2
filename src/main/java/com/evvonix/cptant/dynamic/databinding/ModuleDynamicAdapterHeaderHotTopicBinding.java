/*
 * Holds typed references to the three required children of the hot-topic header layout (a
 * RecyclerView, an ImageView and a TextView) beside its ConstraintLayout root. inflate creates the
 * view tree and defers to bind. bind finds each child below the root in order and throws a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicAdapterHeaderHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind assigns the text1 lookup to an ImageView, so the layout must place an ImageView or a
   * subclass under that id.
   */
  @NonNull
  public final ImageView text1;

  @NonNull
  public final TextView text2;

  private ModuleDynamicAdapterHeaderHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterHeaderHotTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterHeaderHotTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_adapter_header_hot_topic, parent, false);
    // A true attachToParent needs a non-null parent. addView is called on it after inflation,
    // which used the parent only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterHeaderHotTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so breaking out leaves the id of the first absent view. For
    // example, if recycler_view exists but text1 does not, the message names text1.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      ImageView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout. The three children only
      // need to sit somewhere below it.
      return new ModuleDynamicAdapterHeaderHotTopicBinding((ConstraintLayout) rootView,
          recyclerView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
