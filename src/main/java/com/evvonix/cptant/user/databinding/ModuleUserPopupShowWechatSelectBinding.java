/*
 * Binds the module_user_popup_show_wechat_select layout, whose root is a LinearLayoutCompat rather
 * than a ConstraintLayout, and exposes its two text children tvInvisible and tvVisible. inflate
 * builds the tree detached, attaches it only on request, then calls bind. bind resolves
 * tv_invisible before tv_visible and returns a binding only when both exist. getRoot returns the
 * LinearLayoutCompat type itself, so callers need no cast.
 */
package com.evvonix.cptant.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.user.R;

public final class ModuleUserPopupShowWechatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvInvisible;

  @NonNull
  public final TextView tvVisible;

  /**
   * Private, so instances come only from bind, and both text fields are non-null.
   */
  private ModuleUserPopupShowWechatSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvInvisible, @NonNull TextView tvVisible) {
    this.rootView = rootView;
    this.tvInvisible = tvInvisible;
    this.tvVisible = tvVisible;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserPopupShowWechatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserPopupShowWechatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_popup_show_wechat_select, parent, false);
    // parent is nullable in the signature, but this line needs it non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserPopupShowWechatSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_invisible;
      TextView tvInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisible == null) {
        break missingId;
      }

      id = R.id.tv_visible;
      TextView tvVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvVisible == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat means a root of any other type throws ClassCastException
      // even when both children are present.
      return new ModuleUserPopupShowWechatSelectBinding((LinearLayoutCompat) rootView, tvInvisible,
          tvVisible);
    }
    // If neither text view exists, only tv_invisible is reported, because the block is left at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
