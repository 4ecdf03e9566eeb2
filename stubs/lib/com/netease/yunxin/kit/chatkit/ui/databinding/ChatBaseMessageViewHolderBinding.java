package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the IM UIKit's ChatBaseMessageViewHolderBinding: a message row (time above, the message container
 * below), its views built in code.
 */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvTime;
  @NonNull public final FrameLayout messageContainer;

  private ChatBaseMessageViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull FrameLayout messageContainer) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    LinearLayout root = new LinearLayout(inflater.getContext());
    root.setOrientation(LinearLayout.VERTICAL);
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView time = new TextView(inflater.getContext());
    FrameLayout container = new FrameLayout(inflater.getContext());
    root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // When attachToParent is true but no parent is given, this stub returns the row unattached,
    // whereas a generated view binding calls addView on the null parent and throws.
    if (attachToParent && parent != null) parent.addView(root);
    return new ChatBaseMessageViewHolderBinding(root, time, container);
  }
}
