package com.evvonix.cptant.viper.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the ViewModelStore of the owner given by [ownerProducer]. */
class ViewModelStoreProvider3(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Calls ownerProducer on every invoke; the store is never cached here.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
