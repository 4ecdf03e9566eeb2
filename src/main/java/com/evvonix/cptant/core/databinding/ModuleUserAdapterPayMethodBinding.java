package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

/**
 * A view binding class for the layout file "module_user_adapter_pay_method.xml".
 */
public final class ModuleUserAdapterPayMethodBinding implements ViewBinding {
  /**
   * Root of the layout; bind resolves image4, ivAlipayBox and tvAlipay from its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView image4;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivAlipayBox;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView tvAlipay;

  private ModuleUserAdapterPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image4, @NonNull ImageView ivAlipayBox, @NonNull TextView tvAlipay) {
    this.rootView = rootView;
    this.image4 = image4;
    this.ivAlipayBox = ivAlipayBox;
    this.tvAlipay = tvAlipay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * @param inflater The inflater from which to inflate this class.
   * @return A new instance of this class.
   */
  @NonNull
  public static ModuleUserAdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * The given {@code root} supplies the LayoutParams of the inflated view.
   * If {@code attachToRoot} is true, the inflated view is attached to the {@code root}.
   * @param inflater The inflater from which to inflate this class.
   * @param root The parent whose LayoutParams are used for the inflated view.
   * @param attachToRoot Whether the inflated view should be attached to the {@code root}.
   * @return A new instance of this class.
   */
  @NonNull
  public static ModuleUserAdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false here, rather than attachToRoot, keeps the return value as the inflated layout
    // root. With true, the inflater would return root instead, and the binding would wrap the
    // parent.
    View view = inflater.inflate(R.layout.module_user_adapter_pay_method, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true, or this throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a new instance of this class from a {@code root} view.
   * @param rootView The root view from which to bind.
   * @return A new instance of this class.
   */
  @NonNull
  public static ModuleUserAdapterPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so on a break the message names the view
    // that was absent. image4 is checked first and tv_alipay last.
    missingId: {
      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_alipay_box;
      ImageView ivAlipayBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayBox == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ModuleUserAdapterPayMethodBinding((ConstraintLayout) rootView, image4,
          ivAlipayBox, tvAlipay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
