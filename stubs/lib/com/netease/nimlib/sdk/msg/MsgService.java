package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM SDK's message service: history, recent contacts with unread counts, pinned
 * sessions and sending, all on the stand-ins' MessageStore.
 */
public class MsgService {
  private static final MsgService LOCAL = new MsgService();

  MsgService() {}

  public static MsgService getLocal() {
    return LOCAL;
  }

  private static <T> InvocationFuture<T> done(T value) {
    return new InvocationFuture<T>() {
      @Override
      public void setCallback(RequestCallback<T> callback) {
        if (callback != null) callback.onSuccess(value);
      }
    };
  }

  public int getTotalUnreadCount() {
    return MessageStore.INSTANCE.totalUnread();
  }

  public List<RecentContact> queryRecentContactsBlock() {
    return new ArrayList<>(MessageStore.INSTANCE.recentContacts());
  }

  public InvocationFuture<List<RecentContact>> queryRecentContacts() {
    return done(queryRecentContactsBlock());
  }

  public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
    MessageStore.INSTANCE.clearUnread(account, sessionType);
  }

  public void deleteRecentContact(String account, SessionTypeEnum sessionType) {
    MessageStore.INSTANCE.deleteContact(account, sessionType);
  }

  public InvocationFuture<List<IMMessage>> queryMessageListEx(
      IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
    return done(new ArrayList<>(MessageStore.INSTANCE.query(anchor.getSessionId(),
        anchor.getSessionType(), anchor.getTime(), direction, limit, asc, anchor.getUuid())));
  }

  public void deleteChattingHistory(IMMessage message) {
    if (message != null) MessageStore.INSTANCE.delete(message);
  }

  public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
    MessageStore.INSTANCE.clear(account, sessionType);
  }

  public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
    MessageStore.INSTANCE.clear(sessionId, sessionType);
  }

  public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
    message.setFromAccount(MessageStore.INSTANCE.getAccount());
    message.setStatus(MsgStatusEnum.success);
    MessageStore.INSTANCE.save(message, true);
    return done(null);
  }

  public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
    MessageStore.INSTANCE.save(message, true);
    return done(null);
  }

  public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    if (parser != null && !MessageStore.INSTANCE.getParsers().contains(parser)) {
      MessageStore.INSTANCE.getParsers().add(parser);
    }
  }

  public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
    return done(MessageStore.INSTANCE.addStickTop(sessionId, type, ext));
  }

  public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
    MessageStore.INSTANCE.removeStickTop(sessionId, type);
    return done(null);
  }

  public List<StickTopSessionInfo> queryStickTopSessionBlock() {
    return new ArrayList<>(MessageStore.INSTANCE.stickTopSessions());
  }

  public boolean isStickTopSession(String sessionId, SessionTypeEnum type) {
    return MessageStore.INSTANCE.isStickTop(sessionId, type);
  }
}
