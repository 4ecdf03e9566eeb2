/*
 * Displays the layout from ModuleAuthActivityFaceLivenessSuccessBinding through the
 * ViewBindingActivity base class. Both setup hooks are empty, so this screen binds no data and
 * handles no input.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.evvonix.cptant.auth.databinding.ModuleAuthActivityFaceLivenessSuccessBinding
import com.evvonix.cptant.core.base.ViewBindingActivity

class FaceLivenessSuccessActivity:ViewBindingActivity<ModuleAuthActivityFaceLivenessSuccessBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ModuleAuthActivityFaceLivenessSuccessBinding {
        return ModuleAuthActivityFaceLivenessSuccessBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {


    }
}
