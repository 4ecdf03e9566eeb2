/*
 * Exposes the eight child views of the hobbies layout, three of them RecyclerView instances,
 * through typed final fields. inflate loads R.layout.module_login_fragment_info_hobbies_completing
 * and passes the root to bind, which resolves each child by ID and builds the holder only when
 * none is missing. bind only finds the RecyclerViews; no adapters or layout managers are set here,
 * so the caller must configure them before any items appear.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;

/**
 * References stay valid only as long as the view tree they came from, since the holder simply
 * points into that tree.
 */
public final class ModuleLoginFragmentInfoHobbiesCompletingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnNext;

  /**
   * categoryRecyclerView, contentRecyclerView and selectedRecyclerView are distinct children, each
   * found by its own ID.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Stores what bind found; performs no validation, because bind already rejects null children.
   */
  private ModuleLoginFragmentInfoHobbiesCompletingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnNext, @NonNull RecyclerView categoryRecyclerView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView contentRecyclerView,
      @NonNull RecyclerView selectedRecyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clContent = clContent;
    this.contentRecyclerView = contentRecyclerView;
    this.selectedRecyclerView = selectedRecyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ModuleLoginFragmentInfoHobbiesCompletingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentInfoHobbiesCompletingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the inflater returns the layout root itself, and any parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.module_login_fragment_info_hobbies_completing, parent, false);
    // Adding the view after inflation keeps root as the layout's own view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentInfoHobbiesCompletingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The first null lookup leaves the block with id set to that view's ID. With
    // selected_recycler_view missing, for example, four lookups pass, id holds
    // R.id.selected_recycler_view, and text1, text2 and title_layout are skipped.
    missingId: {
      id = R.id.btn_next;
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_recycler_view;
      RecyclerView selectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecyclerView == null) {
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ModuleLoginFragmentInfoHobbiesCompletingBinding((ConstraintLayout) rootView,
          btnNext, categoryRecyclerView, clContent, contentRecyclerView, selectedRecyclerView,
          text1, text2, titleLayout);
    }
    // The readable resource name goes into the message so the failing view can be identified
    // without decoding the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
