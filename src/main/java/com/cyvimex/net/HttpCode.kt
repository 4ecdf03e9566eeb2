/*
 * Names numeric status codes the network layer compares against; BaseRepository checks
 * CODE_FROZEN_ACCOUNT to post its frozen-account event.
 */
package com.cyvimex.net

object HttpCode {
    /**
     * 响应成功
     */
    const val CODE_SUCCESS = 200

    /**
     * 不存在
     */
    const val CODE_NOT_EXIST = 400

    /**
     * 被冻结
     */
    const val CODE_FROZEN_ACCOUNT = 401

    /**
     * 暂无数据
     */
    const val CODE_NO_DATA = 1001

    /**
     * token 失效
     */
    const val CODE_TOKEN_FAILURE = 1002

    /**
     * 余额不足
     */
    const val CODE_BALANCE_SHORT = 1004
}
