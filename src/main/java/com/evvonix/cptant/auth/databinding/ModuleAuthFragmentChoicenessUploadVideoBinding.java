/*
 * Binds the views of the choiceness upload-video layout to typed fields, so callers can reach them
 * without doing their own lookups. An inflate overload loads the layout resource and passes its
 * root to bind; bind can also be called directly on a view that has already been inflated. bind
 * looks up all sixteen child ids in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first id that is missing. The instance holds nothing but
 * these view references.
 */
package com.evvonix.cptant.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.auth.R;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class ModuleAuthFragmentChoicenessUploadVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor. Because bind calls the
   * constructor only after finding all views, none of them is null on a built instance.
   */
  @NonNull
  public final ImageTextButton btnCommit;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageFilterView ivUpload;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDot4;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so the only way to get an instance is through bind, where the presence of each view
   * is checked.
   */
  private ModuleAuthFragmentChoicenessUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCommit, @NonNull ImageView ivPlayer,
      @NonNull ImageFilterView ivUpload, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull CommonTitleView titleLayout, @NonNull TextView tvDemo,
      @NonNull TextView tvDot1, @NonNull TextView tvDot2, @NonNull TextView tvDot3,
      @NonNull TextView tvDot4, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivPlayer = ivPlayer;
    this.ivUpload = ivUpload;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleLayout = titleLayout;
    this.tvDemo = tvDemo;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams.
   * Use the three-argument overload when the root will go into a known ViewGroup.
   */
  @NonNull
  public static ModuleAuthFragmentChoicenessUploadVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot always false, so it only supplies
   * LayoutParams for the root; attaching is done by hand afterwards. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ModuleAuthFragmentChoicenessUploadVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_auth_fragment_choiceness_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout holding all sixteen ids below it.
   */
  @NonNull
  public static ModuleAuthFragmentChoicenessUploadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing the exception names the
      // earliest. For example, if iv_player and tv_refresh are both absent, the block is left
      // while id still holds iv_player.
      id = R.id.btn_commit;
      ImageTextButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageFilterView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_dot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_dot4;
      TextView tvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot4 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ModuleAuthFragmentChoicenessUploadVideoBinding((ConstraintLayout) rootView,
          btnCommit, ivPlayer, ivUpload, text1, text2, text3, text4, text5, text6, titleLayout,
          tvDemo, tvDot1, tvDot2, tvDot3, tvDot4, tvRefresh);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends with something like id/iv_player rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
