/*
 * Reports a failed result by toasting its message, substituting empty text when msg is null.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.toast.ToastStore.showToast
import com.cyvimex.net.response.ErrorResult

object ReleaseReqError : (ErrorResult) -> Unit {
    override fun invoke(result: ErrorResult) {
        showToast(result.msg ?: "")
    }
}
