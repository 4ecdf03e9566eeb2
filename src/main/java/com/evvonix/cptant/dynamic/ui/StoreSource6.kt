/*
 * Resolves the owner lazily on every call and hands back its ViewModelStore; the cast requires a
 * ViewModelStoreOwner.
 */
package com.evvonix.cptant.dynamic.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreSource6(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
