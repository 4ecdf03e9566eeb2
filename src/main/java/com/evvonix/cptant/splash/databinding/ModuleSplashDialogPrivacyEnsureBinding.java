/*
 * Binds the views of the privacy-confirmation dialog layout: a content text, an icon, a negative
 * text, a positive ImageTextButton, a NestedScrollView and one more text. inflate inflates the
 * dialog layout and passes the root to bind. bind resolves six ids in order and either builds the
 * binding or throws, naming the first missing one. The fields are final, so the references stay
 * fixed for the life of the binding.
 */
package com.evvonix.cptant.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.splash.R;

public final class ModuleSplashDialogPrivacyEnsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView negativeText;

  /**
   * Declared as ImageTextButton although named as text; if the view under positive_text is of
   * another type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageTextButton positiveText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text1;

  private ModuleSplashDialogPrivacyEnsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView ivIcon, @NonNull TextView negativeText,
      @NonNull ImageTextButton positiveText, @NonNull NestedScrollView scrollView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.ivIcon = ivIcon;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.scrollView = scrollView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSplashDialogPrivacyEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSplashDialogPrivacyEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the dialog root itself comes back and is passed to bind; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.module_splash_dialog_privacy_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSplashDialogPrivacyEnsureBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order content_text, iv_icon, negative_text, positive_text,
    // scroll_view, text1; the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.negative_text;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.positive_text;
      ImageTextButton positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ModuleSplashDialogPrivacyEnsureBinding((ConstraintLayout) rootView, contentText,
          ivIcon, negativeText, positiveText, scrollView, text1);
    }
    // For example, if every view but scroll_view is found, id is R.id.scroll_view and the
    // exception message ends with its name in package:id/scroll_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
