package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK's result codes that the stand-ins report. */
public final class ResponseCode {
  public static final int RES_SUCCESS = 200;
  public static final int RES_ENONEXIST = 404;
  public static final int RES_EXCEPTION = 1000;

  private ResponseCode() {}
}
