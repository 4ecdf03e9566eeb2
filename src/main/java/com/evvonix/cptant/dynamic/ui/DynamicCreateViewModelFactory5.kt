/*
 * Hands out the activity's default ViewModel factory, read each time the function is invoked.
 */
package com.evvonix.cptant.dynamic.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DynamicCreateViewModelFactory5(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
