package com.evvonix.cptant.core.utils

import androidx.lifecycle.LifecycleOwner

/** The release choice the VIP dialogs post after a dynamic release is unlocked (EventBusHelper.postDynamicRelease). */
object ReleaseHelper {
    fun observeDynamicRelease(owner: LifecycleOwner, block: (Int) -> Unit) =
        EventBusHelper.observeDynamicRelease(owner, block)
}
