/*
 * Holds the views of an account-logout layout: a commit ImageTextButton, an EditText with a
 * TextView beside it, a RecyclerView and a title view, all inside a ConstraintLayout root. The
 * inflate overloads create the tree and delegate to bind. bind resolves the seven children by id
 * in a fixed order and returns a filled holder only if none is absent. On the first absent child
 * it throws a NullPointerException carrying that child's resource name, so callers never receive a
 * partly bound holder.
 */
package com.evvonix.cptant.user.databinding;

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
import com.evvonix.cptant.user.R;

public final class ModuleUserActivityAccountLogoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires it to be a ConstraintLayout and casts
   * it unchecked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCommit;

  @NonNull
  public final ConstraintLayout clOtherEdit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvInputNumber;

  private ModuleUserActivityAccountLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCommit, @NonNull ConstraintLayout clOtherEdit,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull TextView text1,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clOtherEdit = clOtherEdit;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.titleLayout = titleLayout;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a root that is not inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root that bind expects,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.module_user_activity_account_logout, parent, false);
    // Attaching is done by hand after inflation; the root is added to the parent before bind
    // checks its children, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup writes its id first, so a break from any check leaves id pointing at the view
    // that was not found.
    missingId: {
      // Checks run btn_commit first and tv_input_number last; for example, if btn_commit exists
      // but et_content does not, the third check breaks and et_content is the one reported.
      id = R.id.btn_commit;
      ImageTextButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_other_edit;
      ConstraintLayout clOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (clOtherEdit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // All seven children were found, so the holder is built with the root cast to
      // ConstraintLayout.
      return new ModuleUserActivityAccountLogoutBinding((ConstraintLayout) rootView, btnCommit,
          clOtherEdit, etContent, recyclerView, text1, titleLayout, tvInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even if later lookups would also have
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
