/*
 * Displays a sticker chat message inside the shared message row layout. The base holder calls
 * addContainer to inflate the sticker layout into its container. bindData then reads the message's
 * StickerAttachment and has Glide load the image that StickerManager resolves from the catalog and
 * chartlet names into the thumbnail view.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageStickerViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.StickerManager;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public class ChatStickerViewHolder extends ChatBaseMessageViewHolder {

  private static final String TAG = "ChatStickerViewHolder";
  /**
   * Assigned only in addContainer and dereferenced in bindData, so addContainer has to run before
   * any bind.
   */
  private ChatMessageStickerViewBinding binding;

  public ChatStickerViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding,
      int chatViewLayoutType) {
    super(binding, chatViewLayoutType);
  }

  /**
   * 添加自定义容器
   * 如有需要可请自行在{@link #addContainer()} 类中添加layout，并在{@link #bindData(ChatMessageBean, ChatMessageBean) }中处理数据
   */
  @Override
  public void addContainer() {
    // Passing true attaches the inflated sticker layout straight to the container.
    binding = ChatMessageStickerViewBinding.inflate(LayoutInflater.from(parent.getContext()),
        getContainer(), true);
  }

  /**
   * 获取Container后，加到自定义布局中，处理数据
   */
  @Override
  public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
    super.bindData(currentMessage, preMessage);
    this.currentMessage = currentMessage;
    // Only sticker messages may reach this holder: any other attachment type makes this cast throw
    // ClassCastException.
    StickerAttachment attachment = (StickerAttachment) currentMessage.getMessageData().getMessage().getAttachment();
    if (attachment == null){
      return;
    }

    // The failure drawable replaces the image if loading fails, and DiskCacheStrategy.NONE keeps
    // the result out of Glide's disk cache.
    Glide.with(parent.getContext())
        .load(StickerManager.getInstance().getStickerUri(attachment.getCatalog(), attachment.getChartLet()))
        .apply(new RequestOptions()
        .error(R.drawable.ic_img_failed)
        .diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(binding.thumbnail);
  }

}
