package com.netease.yunxin.kit.corekit.im.utils

import android.os.Handler
import android.os.Looper
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.model.ResultInfo

/**
 * Stand-in for the IM UIKit's toInform (UIKit not served): hands a provider result to a FetchCallback on the main
 * thread, the value mapped by [transform]; a failed result reports its code, or its exception.
 */
suspend fun <T, R> ResultInfo<T>.toInform(callback: FetchCallback<R>?, transform: suspend (T?) -> R?) {
    callback ?: return
    if (success) {
        val mapped = runCatching { transform(value) }
        mainHandler.post {
            mapped.fold({ callback.onSuccess(it) }, { callback.onException(it) })
        }
    } else {
        mainHandler.post {
            val error = msg
            if (error?.exception != null) callback.onException(error.exception) else callback.onFailed(error?.code ?: -1)
        }
    }
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
