package com.cyvimex.net.scope

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyvimex.net.NetManager
import com.cyvimex.net.dialog.DialogFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs the block in the screen's lifecycle scope: it is cancelled when the screen is destroyed. */
fun LifecycleOwner.scopeWithLife(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

/**
 * Like scopeWithLife, with the loading dialog (NetConfig's, else the net module's own) shown until the
 * block ends; the block runs on the given dispatcher.
 */
fun LifecycleOwner.scopeWithDialog(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val activity = when (this) {
        is Fragment -> activity
        is Activity -> this
        else -> null
    }
    val dialog = NetManager.config.dialog ?: activity?.let { DialogFactory.getLoadingDialog(it) }
    dialog?.show()
    return lifecycleScope.launch(dispatcher) {
        try {
            block()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                // A destroyed activity has already dropped its windows.
                if (activity?.isDestroyed != true) dialog?.dismiss()
            }
        }
    }
}
