/*
 * Binds the choiceness item layout's views to typed fields. inflate loads the layout and passes
 * its root to bind, which looks up eight child ids in order and constructs the object only if
 * every lookup succeeds. The first missing view ends the lookups and raises a NullPointerException
 * carrying that id's resource name. The fields and lookups are the same as those of the real-item
 * binding; the inflate overloads differ only in which layout resource they load.
 */
package com.evvonix.cptant.auth.databinding;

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

import com.evvonix.cptant.auth.R;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class ModuleAuthFragmentItemChoicenessBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to ConstraintLayout, a layout with any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnAuth;

  /**
   * clContentBg and clTitleBg are containers, but bind requires them just like the leaf views; a
   * layout without either fails to bind.
   */
  @NonNull
  public final ConstraintLayout clContentBg;

  @NonNull
  public final ConstraintLayout clTitleBg;

  @NonNull
  public final ImageView image1;

  /**
   * bind only finds this RecyclerView; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final ImageView ivAuthFlag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView text1;

  private ModuleAuthFragmentItemChoicenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnAuth, @NonNull ConstraintLayout clContentBg,
      @NonNull ConstraintLayout clTitleBg, @NonNull ImageView image1,
      @NonNull RecyclerView itemRecycler, @NonNull ImageView ivAuthFlag,
      @NonNull ImageView ivAvatar, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.clContentBg = clContentBg;
    this.clTitleBg = clTitleBg;
    this.image1 = image1;
    this.itemRecycler = itemRecycler;
    this.ivAuthFlag = ivAuthFlag;
    this.ivAvatar = ivAvatar;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthFragmentItemChoicenessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFragmentItemChoicenessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only provides LayoutParams. The manual
    // attach below happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.module_auth_fragment_item_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFragmentItemChoicenessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both image1 and text1 absent, the
      // block is left at image1.
      id = R.id.btn_auth;
      ImageTextButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.cl_content_bg;
      ConstraintLayout clContentBg = ViewBindings.findChildViewById(rootView, id);
      if (clContentBg == null) {
        break missingId;
      }

      id = R.id.cl_title_bg;
      ConstraintLayout clTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBg == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.iv_auth_flag;
      ImageView ivAuthFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthFlag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ModuleAuthFragmentItemChoicenessBinding((ConstraintLayout) rootView, btnAuth,
          clContentBg, clTitleBg, image1, itemRecycler, ivAuthFlag, ivAvatar, text1);
    }
    // Converts the int id to its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
