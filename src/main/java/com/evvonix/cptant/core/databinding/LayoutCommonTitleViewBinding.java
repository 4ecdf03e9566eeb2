/*
 * Binds the layout layout_common_title_view, which has its own root, to fields for its seven id'd
 * views: a status text, back, finish and more images, a title text and two right-hand texts. Both
 * inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * then bind. bind searches under the root for each id in turn and throws a NullPointerException
 * naming the first one missing.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.core.R;

/** Binding of layout layout_common_title_view: its root and the views with ids. */
public final class LayoutCommonTitleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView titleFinishBtn;

  @NonNull
  public final ImageView ivMoreBtn;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnRightText;

  private LayoutCommonTitleViewBinding(@NonNull View rootView, @NonNull TextView statusView, @NonNull ImageView ivBack, @NonNull TextView nameText, @NonNull ImageView titleFinishBtn, @NonNull ImageView ivMoreBtn, @NonNull TextView btnRight, @NonNull TextView btnRightText) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.nameText = nameText;
    this.titleFinishBtn = titleFinishBtn;
    this.ivMoreBtn = ivMoreBtn;
    this.btnRight = btnRight;
    this.btnRightText = btnRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's layout params apply to the root; the
    // root is added to the parent, if at all, only in the next step.
    View root = inflater.inflate(R.layout.layout_common_title_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers passing true need a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id is the first view not found, and
    // later ids are not checked.
    missingId: {
      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title_finish_btn;
      ImageView titleFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleFinishBtn == null) {
        break missingId;
      }

      id = R.id.iv_more_btn;
      ImageView ivMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBtn == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right_text;
      TextView btnRightText = ViewBindings.findChildViewById(rootView, id);
      if (btnRightText == null) {
        break missingId;
      }

      return new LayoutCommonTitleViewBinding(rootView, statusView, ivBack, nameText, titleFinishBtn, ivMoreBtn, btnRight, btnRightText);
    }
    // Runs only after a break from the block above, since finding every view leads to the return
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
