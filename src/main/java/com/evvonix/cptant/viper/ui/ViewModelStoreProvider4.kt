/*
 * Adapts an activity into a lambda returning its ViewModelStore.
 */
package com.evvonix.cptant.viper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the view-model store of [activity]. */
class ViewModelStoreProvider4(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Each invocation reads the store afresh from the activity.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
