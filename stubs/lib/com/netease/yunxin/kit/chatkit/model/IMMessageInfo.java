package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgPinOption;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.io.Serializable;

/** Stand-in for the IM UIKit's IMMessageInfo (UIKit not served): a message with its sender's info and its pin. */
public class IMMessageInfo implements Serializable {
  private final IMMessage message;
  private UserInfo fromUser;
  private MsgPinOption pinOption;

  public IMMessageInfo(IMMessage message) {
    this.message = message;
  }

  public IMMessage getMessage() {
    return message;
  }

  public UserInfo getFromUser() {
    return fromUser;
  }

  public void setFromUser(UserInfo fromUser) {
    this.fromUser = fromUser;
  }

  public MsgPinOption getPinOption() {
    return pinOption;
  }

  public void setPinOption(MsgPinOption pinOption) {
    this.pinOption = pinOption;
  }
}
