/*
 * Gives typed access to the chat_dialog_camera_select layout: a LinearLayoutCompat root with three
 * TextViews, cancelBtn, item1Btn and item2Btn. Callers can inflate it or bind an existing view.
 * Both routes end in bind, which resolves the three views and then builds a holder whose fields
 * are final.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatDialogCameraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView item1Btn;

  @NonNull
  public final TextView item2Btn;

  private ChatDialogCameraSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelBtn, @NonNull TextView item1Btn, @NonNull TextView item2Btn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.item1Btn = item1Btn;
    this.item2Btn = item2Btn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root are not applied. Use the other overload with a parent when sizing
    // matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogCameraSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first of cancelBtn, item1Btn and item2Btn.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.item1Btn;
      TextView item1Btn = ViewBindings.findChildViewById(rootView, id);
      if (item1Btn == null) {
        break missingId;
      }

      id = R.id.item2Btn;
      TextView item2Btn = ViewBindings.findChildViewById(rootView, id);
      if (item2Btn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ChatDialogCameraSelectBinding((LinearLayoutCompat) rootView, cancelBtn, item1Btn,
          item2Btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
