/*
 * Binds the real-auth home layout's views to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves nine child ids in order: the eight also used by
 * the item bindings, then title_layout. It constructs the object only when all nine are present,
 * and otherwise throws a NullPointerException naming the first missing id.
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
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;

public final class ModuleAuthFragmentRealAuthHomeBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. A root that is not a ConstraintLayout fails
   * bind's cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final, set once by the constructor, and non-null, since bind checks each
   * lookup first.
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
   * title_layout is looked up last, so it is reported missing only when all eight views before it
   * were found.
   */
  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Private, so bind is the sole way to build an instance and no field can skip the null check.
   */
  private ModuleAuthFragmentRealAuthHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnAuth, @NonNull ConstraintLayout clContentBg,
      @NonNull ConstraintLayout clTitleBg, @NonNull ImageView image1,
      @NonNull RecyclerView itemRecycler, @NonNull ImageView ivAuthFlag,
      @NonNull ImageView ivAvatar, @NonNull TextView text1, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.clContentBg = clContentBg;
    this.clTitleBg = clTitleBg;
    this.image1 = image1;
    this.itemRecycler = itemRecycler;
    this.ivAuthFlag = ivAuthFlag;
    this.ivAvatar = ivAvatar;
    this.text1 = text1;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static ModuleAuthFragmentRealAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create LayoutParams, because attachToRoot is always
    // false. Attaching happens just below when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_auth_fragment_real_auth_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attach, so a failed lookup throws with root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFragmentRealAuthHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If btn_auth and title_layout are both missing, the block is
      // left at btn_auth, and only btn_auth appears in the message.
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

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned views.
      return new ModuleAuthFragmentRealAuthHomeBinding((ConstraintLayout) rootView, btnAuth,
          clContentBg, clTitleBg, image1, itemRecycler, ivAuthFlag, ivAvatar, text1, titleLayout);
    }
    // Replaces the numeric id with its package:id/entry name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
