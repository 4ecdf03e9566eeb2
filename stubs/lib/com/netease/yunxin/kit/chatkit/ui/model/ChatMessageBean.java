package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import java.io.Serializable;

/** Stand-in for the IM UIKit's ChatMessageBean: a message of the chat list (its IMMessageInfo and view type). */
public class ChatMessageBean implements Serializable {
  private final IMMessageInfo messageData;
  public int viewType;

  public ChatMessageBean(IMMessageInfo messageData) {
    this.messageData = messageData;
  }

  public IMMessageInfo getMessageData() {
    return messageData;
  }

  public int getViewType() {
    return viewType;
  }
}
