/*
 * Returns the first UserInfo in the list, or null when the list is null or empty.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo

internal suspend fun fetchUserInfoResult(list: List<UserInfo>?) =
  if (list != null && list.isNotEmpty()) {
    list[0]
  } else {
    null
  }
