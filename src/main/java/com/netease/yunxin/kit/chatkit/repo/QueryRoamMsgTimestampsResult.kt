/*
 * Returns the given nullable Long unchanged as this suspend function's result.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun queryRoamMsgTimestampsResult(value: Long?) = value
