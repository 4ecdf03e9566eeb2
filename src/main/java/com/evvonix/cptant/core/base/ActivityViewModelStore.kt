/*
 * Returns, when invoked, the single ViewModelStore owned by BaseApp, so it is shared app-wide
 * rather than scoped to the activity; a non-BaseApp application throws.
 */
package com.evvonix.cptant.core.base

import android.app.Activity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: Activity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ((activity.application as? BaseApp)
            ?: throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")).viewModelStore
    }
}
