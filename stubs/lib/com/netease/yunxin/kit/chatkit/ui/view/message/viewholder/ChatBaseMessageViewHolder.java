package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;

/**
 * Stand-in for the IM UIKit's base message view holder: subclasses add their view to the container in
 * addContainer() and fill it in bindData(); the base shows the message time.
 */
public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
  protected final ChatBaseMessageViewHolderBinding baseViewBinding;
  protected final ViewGroup parent;
  protected final int type;
  protected ChatMessageBean currentMessage;

  public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding.getRoot());
    this.baseViewBinding = binding;
    this.parent = binding.getRoot();
    this.type = viewType;
    addContainer();
  }

  public ViewGroup getContainer() {
    return baseViewBinding.messageContainer;
  }

  public abstract void addContainer();

  public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
    this.currentMessage = currentMessage;
    long time = currentMessage.getMessageData().getMessage().getTime();
    baseViewBinding.tvTime.setText(TimeFormatUtils.formatMillisecond(parent.getContext(), time));
  }
}
