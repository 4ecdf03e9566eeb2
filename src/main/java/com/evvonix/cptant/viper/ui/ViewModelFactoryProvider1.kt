/*
 * Wraps an activity as a no-argument function that yields its view-model factory.
 */
package com.evvonix.cptant.viper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the default view-model factory of [activity]. */
class ViewModelFactoryProvider1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * The property is read on each call, not cached in this class.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
