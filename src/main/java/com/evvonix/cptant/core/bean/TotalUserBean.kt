package com.evvonix.cptant.core.bean

/**
 * 用户信息集合
 */
data class TotalUserBean(
    val count: DynamicAlbumSizeBean,
    val result: List<UserInfoBean>
)
