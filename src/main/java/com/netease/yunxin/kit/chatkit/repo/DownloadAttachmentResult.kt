/*
 * Returns the given nullable Void value unchanged as this suspend function's result.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun downloadAttachmentResult(value: Void?) = value
