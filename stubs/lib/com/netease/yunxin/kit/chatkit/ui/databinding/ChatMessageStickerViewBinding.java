package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** Stand-in for the chat sticker message view's binding (chat_message_sticker_view): a thumbnail in a frame, built in code. */
public final class ChatMessageStickerViewBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView thumbnail;

  private ChatMessageStickerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike a generated view binding, this stub has no inflate(LayoutInflater) or bind(View)
   * overload.
   */
  @NonNull
  public static ChatMessageStickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    FrameLayout root = new FrameLayout(inflater.getContext());
    ImageView thumbnail = new ImageView(inflater.getContext());
    int size = (int) (120 * inflater.getContext().getResources().getDisplayMetrics().density);
    root.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
    if (attachToParent && parent != null) parent.addView(root);
    return new ChatMessageStickerViewBinding(root, thumbnail);
  }
}
