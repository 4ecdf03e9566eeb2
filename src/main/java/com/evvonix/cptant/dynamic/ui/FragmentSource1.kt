/*
 * Lambda that returns the same captured Fragment instance on every call.
 */
package com.evvonix.cptant.dynamic.ui

import androidx.fragment.app.Fragment

internal class FragmentSource1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
