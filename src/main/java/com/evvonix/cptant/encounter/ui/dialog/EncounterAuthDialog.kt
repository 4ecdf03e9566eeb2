/*
 * Prompt dialog whose single button opens the authentication navigation screen and then dismisses
 * itself.
 */
package com.evvonix.cptant.encounter.ui.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogEncounterAuthBinding

class EncounterAuthDialog :BaseDialogFragment(){
    private var binding: ModuleEncounterDialogEncounterAuthBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.module_encounter_dialog_encounter_auth
    }

    override fun initView(view: View) {
        binding= ModuleEncounterDialogEncounterAuthBinding.bind(view)
        binding?.apply {
            btnAuth?.setThrottledClick{
                // The target screen receives authNavigationState as 1; navigation starts before
                // dismiss, so the route still fires as the dialog closes.
                ARouter.getInstance().build("/auth/navigation/lady/act").withInt("authNavigationState",1).navigation()
                this@EncounterAuthDialog.dismiss()
            }
        }
    }

}
