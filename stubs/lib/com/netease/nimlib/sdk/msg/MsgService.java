/*
 * Answers each call from MessageStore, in a future whose callback gets the value as soon as it is
 * set, and sends some of the account's changes to ImCloud. sendMessage stores the message as
 * sending and runs ImCloud.send through ImCloud.async. It then marks the message success, saving
 * it again without counting it unread, or fail, and passes the outcome on.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM SDK's message service: history, recent contacts with unread counts, pinned
 * sessions and sending. Reads come from the stand-ins' MessageStore (the SDK's local cache); sends and the
 * account's changes also go to the IM cloud's stand-in through ImCloud.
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
    ImCloud.INSTANCE.fire("POST", "/im/sessions/" + account + "/read", null);
  }

  public void deleteRecentContact(String account, SessionTypeEnum sessionType) {
    MessageStore.INSTANCE.deleteContact(account, sessionType);
    ImCloud.INSTANCE.fire("DELETE", "/im/sessions/" + account, null);
  }

  public InvocationFuture<List<IMMessage>> queryMessageListEx(
      IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
    return done(new ArrayList<>(MessageStore.INSTANCE.query(anchor.getSessionId(),
        anchor.getSessionType(), anchor.getTime(), direction, limit, asc, anchor.getUuid())));
  }

  /**
   * A message with a server id is also deleted on the cloud, unlike the SDK, where this call
   * removes only the local record.
   */
  public void deleteChattingHistory(IMMessage message) {
    if (message == null) return;
    MessageStore.INSTANCE.delete(message);
    if (message.getServerId() > 0) ImCloud.INSTANCE.fire("DELETE", "/im/messages/" + message.getServerId(), null);
  }

  public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
    MessageStore.INSTANCE.clear(account, sessionType);
  }

  /** as the cloud clears it: read, and out of the recent contacts unless pinned */
  public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
    MessageStore.INSTANCE.clear(sessionId, sessionType);
    MessageStore.INSTANCE.clearUnread(sessionId, sessionType);
    if (!isStickTopSession(sessionId, sessionType)) deleteRecentContact(sessionId, sessionType);
    ImCloud.INSTANCE.fire("DELETE", "/im/history/" + sessionId, null);
  }

  /** stored at once as sending; success or fail once the cloud answers */
  public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
    message.setFromAccount(MessageStore.INSTANCE.getAccount());
    message.setStatus(MsgStatusEnum.sending);
    MessageStore.INSTANCE.save(message, true);
    InvocationFuture<IMMessage> sent = ImCloud.INSTANCE.async(() -> ImCloud.INSTANCE.send(message));
    return callback -> sent.setCallback(new RequestCallback<IMMessage>() {
      @Override
      public void onSuccess(IMMessage stored) {
        message.setStatus(MsgStatusEnum.success);
        MessageStore.INSTANCE.save(message, false);
        if (callback != null) callback.onSuccess(null);
      }

      @Override
      public void onFailed(int code) {
        message.setStatus(MsgStatusEnum.fail);
        if (callback != null) callback.onFailed(code);
      }

      @Override
      public void onException(Throwable exception) {
        message.setStatus(MsgStatusEnum.fail);
        if (callback != null) callback.onException(exception);
      }
    });
  }

  /**
   * notify is ignored here, so no observer hears of the saved message; in the SDK, true tells the
   * observers of received messages.
   */
  public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
    MessageStore.INSTANCE.save(message, true);
    return done(null);
  }

  /** the messages already stored whose attachment no parser understood are read with it too, as the SDK reads its cache */
  public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    if (parser != null && !MessageStore.INSTANCE.getParsers().contains(parser)) {
      MessageStore.INSTANCE.getParsers().add(parser);
      for (IMMessage m : MessageStore.INSTANCE.all()) {
        String raw = m instanceof LocalMessage ? ((LocalMessage) m).getRawAttach() : null;
        if (raw == null || m.getMsgType() != MsgTypeEnum.custom) continue;
        try {
          MsgAttachment attachment = parser.parse(raw);
          if (attachment != null) m.setAttachment(attachment);
        } catch (Exception ignored) {
          // not this parser's attachment
        }
      }
    }
  }

  public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
    ImCloud.INSTANCE.fire("PUT", "/im/sessions/" + sessionId + "/pin", null);
    return done(MessageStore.INSTANCE.addStickTop(sessionId, type, ext));
  }

  public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
    MessageStore.INSTANCE.removeStickTop(sessionId, type);
    ImCloud.INSTANCE.fire("DELETE", "/im/sessions/" + sessionId + "/pin", null);
    return done(null);
  }

  public List<StickTopSessionInfo> queryStickTopSessionBlock() {
    return new ArrayList<>(MessageStore.INSTANCE.stickTopSessions());
  }

  public boolean isStickTopSession(String sessionId, SessionTypeEnum type) {
    return MessageStore.INSTANCE.isStickTop(sessionId, type);
  }
}
