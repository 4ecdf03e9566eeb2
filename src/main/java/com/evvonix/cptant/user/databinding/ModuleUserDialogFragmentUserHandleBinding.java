/*
 * Gives typed access to the views of module_user_dialog_fragment_user_handle, whose root is a
 * LinearLayoutCompat. The inflate overloads create the root and delegate to bind. bind searches
 * twelve child ids in order and constructs the binding only when all of them are found; otherwise
 * it throws, naming the first one missing. Names such as image2 and line1 also appear in the
 * filter binding, but each bind searches only its own root, so the ids never collide.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

/**
 * Holds only final references, each set by the constructor from bind's results, so its fields
 * never change after creation.
 */
public final class ModuleUserDialogFragmentUserHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvRemark;

  /**
   * Reached only from bind, after every view has been checked for null; the constructor itself
   * only assigns.
   */
  private ModuleUserDialogFragmentUserHandleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBlack, @NonNull TextView btnCancel, @NonNull TextView btnReport,
      @NonNull ConstraintLayout clHide, @NonNull ConstraintLayout clRemark,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvHide,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnCancel = btnCancel;
    this.btnReport = btnReport;
    this.clHide = clHide;
    this.clRemark = clRemark;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvHide = tvHide;
    this.tvRemark = tvRemark;
  }

  /**
   * The root is the LinearLayoutCompat that bind was given; the cast in bind guarantees its type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller owns placing
   * the returned root.
   */
  @NonNull
  public static ModuleUserDialogFragmentUserHandleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserDialogFragmentUserHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params for the root; the root is
    // not attached at this point.
    View root = inflater.inflate(R.layout.module_user_dialog_fragment_user_handle, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view raises NullPointerException naming its id. A root of another class raises
   * ClassCastException at construction. A child with the right id but the wrong class raises
   * ClassCastException at its lookup.
   */
  @NonNull
  public static ModuleUserDialogFragmentUserHandleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each id assignment comes before its lookup, so a break always leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.btn_black;
      TextView btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.cl_hide;
      ConstraintLayout clHide = ViewBindings.findChildViewById(rootView, id);
      if (clHide == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Argument order has to follow the constructor's parameters: many share the TextView,
      // ImageView or View type, and a swap would still compile.
      return new ModuleUserDialogFragmentUserHandleBinding((LinearLayoutCompat) rootView, btnBlack,
          btnCancel, btnReport, clHide, clRemark, image1, image2, line1, line2, line3, tvHide,
          tvRemark);
    }
    // Resolves the numeric id to its resource name for a readable message; an id these resources
    // do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
