/*
 * Supplies, when invoked, the AndroidViewModelFactory for the BaseApp reached through the
 * fragment's host activity; requireActivity throws unless attached, and a non-BaseApp application
 * throws IllegalStateException.
 */
package com.evvonix.cptant.core.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(private val fragment: Fragment): () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(
            (fragment.requireActivity().application as? BaseApp)
                ?: throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
        )
    }

}
