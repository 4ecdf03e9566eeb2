/*
 * Back-press callback, created disabled, that finishes the activity hosting the assigned fragment,
 * which must be set first.
 */
package com.evvonix.cptant.core.extend

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

class BackEventToFinishCallback protected constructor() : OnBackPressedCallback(false) {

    lateinit var fragment: Fragment

    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }

}
