/*
 * Supplies, when invoked, the AndroidViewModelFactory for the activity's BaseApp. It throws
 * IllegalStateException when the activity's application is not a BaseApp.
 */
package com.evvonix.cptant.core.base

import android.app.Activity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: Activity): () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(
            (activity.application as? BaseApp)
                ?: throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
        )
    }

}
