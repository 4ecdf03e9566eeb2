/*
 * Gives typed access to the module_user_activity_hobbies_edit layout: three RecyclerViews, a
 * content container, two TextViews, an ImageTextButton and a CommonTitleView under a
 * ConstraintLayout root. inflate creates the layout and always finishes by calling bind. bind
 * resolves every child by id under that root before constructing the object. So either all eight
 * fields are filled and non-null, or a NullPointerException names the first id that could not be
 * found.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;

public final class ModuleUserActivityHobbiesEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnNext;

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
   * Private. Only bind calls it, after confirming that each argument was found, so no field can
   * hold null.
   */
  private ModuleUserActivityHobbiesEditBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ModuleUserActivityHobbiesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root gets no container layout
    // params and stays out of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityHobbiesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params for the root. false leaves
    // the attaching to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_user_activity_hobbies_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityHobbiesEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // The order here sets which id is reported when more than one view is missing: the first
      // failing lookup ends the block.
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

      // All eight children were found. The root is cast rather than looked up, and a
      // non-ConstraintLayout root throws ClassCastException.
      return new ModuleUserActivityHobbiesEditBinding((ConstraintLayout) rootView, btnNext,
          categoryRecyclerView, clContent, contentRecyclerView, selectedRecyclerView, text1, text2,
          titleLayout);
    }
    // Only a break reaches this point, so id holds the failed lookup. For example, if
    // selected_recycler_view is missing after the first four lookups pass, id is
    // R.id.selected_recycler_view and the name ends in id/selected_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps both inflate methods from handing back a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
