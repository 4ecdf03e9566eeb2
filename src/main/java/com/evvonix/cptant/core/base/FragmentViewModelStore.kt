/*
 * Returns BaseApp's single ViewModelStore through the fragment's host activity, so fragment view
 * models are shared app-wide, not scoped to the fragment.
 */
package com.evvonix.cptant.core.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStore(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ((fragment.requireActivity().application as? BaseApp)
            ?: throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")).viewModelStore
    }

}
