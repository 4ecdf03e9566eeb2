/*
 * Top-level entry points that hand a message to ToastStore, applying any per-call changes to a
 * copy of the default config.
 */
package com.evvonix.cptant.core.toast

@JvmOverloads
fun show(msg: CharSequence?, configSet: (ToastConfig.() -> Unit)? = null) {
    ToastStore.showToast(msg,
        if (configSet == null) {
            ToastStore.getDefaultConfig()
        } else {
            ToastStore.getDefaultConfig().copy().apply(configSet)
        }
    )
}

@JvmName("showText")
fun CharSequence?.show(configSet: (ToastConfig.() -> Unit)? = null) = show(this, configSet)
