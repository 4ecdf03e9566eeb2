/*
 * Returns the given nullable CollectInfo unchanged as this suspend function's result.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.CollectInfo

internal suspend fun collectMessageResult(info: CollectInfo?) = info
