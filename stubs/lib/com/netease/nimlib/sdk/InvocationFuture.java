package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK's asynchronous call result: the callback receives the outcome. */
public interface InvocationFuture<T> {
  void setCallback(RequestCallback<T> callback);
}
