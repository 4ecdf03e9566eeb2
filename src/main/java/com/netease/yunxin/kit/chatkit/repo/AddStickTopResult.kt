/*
 * Returns the given nullable StickTopSessionInfo unchanged as this suspend function's result.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

internal suspend fun addStickTopResult(info: StickTopSessionInfo?) = info
