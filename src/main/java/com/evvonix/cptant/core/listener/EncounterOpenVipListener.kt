/*
 * ARouter provider contract with a FragmentManager-based show and showOpenVip, which takes an
 * unlock-button flag and a callback.
 */
package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface EncounterOpenVipListener : IProvider {

    fun show(fragmentManager: FragmentManager)
    fun showOpenVip(isShowUnlockBtn: Boolean, callback: () -> Unit)

}
