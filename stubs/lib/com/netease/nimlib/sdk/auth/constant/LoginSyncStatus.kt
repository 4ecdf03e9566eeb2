package com.netease.nimlib.sdk.auth.constant

/** Stand-in for the NetEase IM SDK's data sync status after login. */
enum class LoginSyncStatus { NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED }
