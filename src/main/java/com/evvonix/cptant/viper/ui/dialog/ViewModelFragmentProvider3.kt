package com.evvonix.cptant.viper.ui.dialog

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the ViewModel store.
 */
class ViewModelFragmentProvider3(private val fragment:Fragment) :Function0<Fragment>{
    /**
     * Always returns the fragment given at construction, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
