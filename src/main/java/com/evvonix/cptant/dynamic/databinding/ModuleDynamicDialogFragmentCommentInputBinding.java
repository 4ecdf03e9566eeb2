/*
 * Wraps one inflated ConstraintLayout and keeps references to its six required children: a
 * SwitchMaterial, an AppCompatEditText and four TextViews. Callers get an instance from inflate or
 * bind. bind checks each id in a fixed order and constructs the object only when every view
 * exists, so no field is null afterwards. A missing view ends binding with a NullPointerException
 * carrying its resource name, and no partial object is returned.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.dynamic.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ModuleDynamicDialogFragmentCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial btnSwitch;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPositive;

  /**
   * Only reachable from bind, which passes views it has already checked.
   */
  private ModuleDynamicDialogFragmentCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial btnSwitch, @NonNull AppCompatEditText etContent,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView tvCancel,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.etContent = etContent;
    this.text = text;
    this.text2 = text2;
    this.tvCancel = tvCancel;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and the layout parameters the XML gives it are
   * dropped; the caller places it.
   */
  @NonNull
  public static ModuleDynamicDialogFragmentCommentInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentCommentInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root's XML layout parameters be built
    // for that parent without adding it yet.
    View root = inflater.inflate(R.layout.module_dynamic_dialog_fragment_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicDialogFragmentCommentInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: when et_content is absent, binding stops right after btn_switch, so text, text2,
    // tv_cancel and tv_positive are never looked up and the error names et_content.
    missingId: {
      id = R.id.btn_switch;
      SwitchMaterial btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new ModuleDynamicDialogFragmentCommentInputBinding((ConstraintLayout) rootView,
          btnSwitch, etContent, text, text2, tvCancel, tvPositive);
    }
    // Resolving the name turns the integer id into its package, type and entry text, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
