/*
 * Binds the real-item layout's views to typed fields. The inflate overloads load the layout and
 * delegate to bind, which resolves eight child ids one after another. It creates the object only
 * when all eight are present; if any is absent, it throws with that id's resource name. The fields
 * and ids are the same as those of the choiceness item binding; only the layout resource differs.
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

public final class ModuleAuthFragmentItemRealBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null.
   */
  @NonNull
  public final ImageTextButton btnAuth;

  @NonNull
  public final ConstraintLayout clContentBg;

  @NonNull
  public final ConstraintLayout clTitleBg;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final ImageView ivAuthFlag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView text1;

  /**
   * Private, so a caller cannot build an instance with null views and skip the checks in bind.
   */
  private ModuleAuthFragmentItemRealBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates detached and with no parent, so no LayoutParams are produced for the root.
   */
  @NonNull
  public static ModuleAuthFragmentItemRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFragmentItemRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce fitting LayoutParams, while attachToRoot stays
    // false. Attaching is done below, and a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.module_auth_fragment_item_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFragmentItemRealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first failed lookup decides the message. For example, if btn_auth is found but
      // cl_title_bg and iv_avatar are missing, the exception names cl_title_bg.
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

      // Only reached once every lookup has succeeded.
      return new ModuleAuthFragmentItemRealBinding((ConstraintLayout) rootView, btnAuth,
          clContentBg, clTitleBg, image1, itemRecycler, ivAuthFlag, ivAvatar, text1);
    }
    // getResourceName yields the package:id/entry form of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
