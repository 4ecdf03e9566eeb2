/*
 * Holds typed references to the child views of the report layout, whose top element is a
 * ConstraintLayout. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind looks up the ten required children by id in a fixed order and stops at the
 * first one that is absent. Only when every lookup succeeds does it call the private constructor,
 * so every field of a returned instance refers to a real view. Callers read the views through the
 * public final fields and get the top view from getRoot.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.dynamic.R;
import com.qrain.stateview.StateLayout;

public final class ModuleDynamicActivityReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, after
   * the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView typeRecycler;

  private ModuleDynamicActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCommit, @NonNull EditText etContent,
      @NonNull RecyclerView imageRecycler, @NonNull StateLayout stateLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvNumber,
      @NonNull RecyclerView typeRecycler) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.imageRecycler = imageRecycler;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.tvNumber = tvNumber;
    this.typeRecycler = typeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent, and bind
    // needs the inflated root itself. A given parent still supplies layout params, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.module_dynamic_activity_report, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup. The result is assigned to the declared
      // type, so a view of another class under this id throws ClassCastException here.
      ImageTextButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.type_recycler;
      RecyclerView typeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycler == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ModuleDynamicActivityReportBinding((ConstraintLayout) rootView, btnCommit,
          etContent, imageRecycler, stateLayout, text1, text2, text3, titleLayout, tvNumber,
          typeRecycler);
    }
    // Reached only through a break, so id names the first failed lookup. For example, if
    // btn_commit is found but et_content is not, id is R.id.et_content, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
