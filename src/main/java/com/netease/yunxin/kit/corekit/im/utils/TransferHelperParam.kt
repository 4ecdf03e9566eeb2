package com.netease.yunxin.kit.corekit.im.utils

import android.app.Activity
import android.content.Intent
import com.netease.yunxin.kit.corekit.model.ResultInfo

/**
 * 传递给activity使用的基本数据集
 *
 */
class TransferHelperParam(
    val action: ((activity: Activity, isBack: Int) -> Unit)? = null,
    val result: ((resultInfo: ResultInfo<Intent?>) -> Unit)? = null
)
