package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK's request callback (SDK not served): success, failure code, or exception. */
public interface RequestCallback<T> {
  void onSuccess(T result);

  void onFailed(int code);

  void onException(Throwable exception);
}
