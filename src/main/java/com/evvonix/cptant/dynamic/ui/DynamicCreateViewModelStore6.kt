/*
 * Returns the activity's ViewModelStore on each invoke, so ViewModels share the activity's
 * lifetime.
 */
package com.evvonix.cptant.dynamic.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DynamicCreateViewModelStore6(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
