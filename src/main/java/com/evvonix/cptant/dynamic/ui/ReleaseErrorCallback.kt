/*
 * Shows a failed release request's message, using an empty string when msg is null.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.toast.show
import com.cyvimex.net.response.ErrorResult

internal object ReleaseErrorCallback : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        show(error.msg?:"")
    }
}
