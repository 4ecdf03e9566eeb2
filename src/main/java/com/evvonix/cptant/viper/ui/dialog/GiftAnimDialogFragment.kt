/*
 * Plays a Lottie animation loaded from the URL given to the constructor and closes itself when the
 * animation finishes. With no URL it closes at once.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.View
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentGiftAnimBinding

class GiftAnimDialogFragment(private val animUrl: String? = null): BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: ModuleViperDialogFragmentGiftAnimBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_gift_anim
    }

    override fun initView(view: View) {
        // Dismisses before binding when the URL is null or empty, so nothing is loaded or played.
        if (animUrl.isNullOrEmpty()) {
            dismiss()
            return
        }
        binding = ModuleViperDialogFragmentGiftAnimBinding.bind(view)
        binding?.lottieAnimView?.setAnimationFromUrl(animUrl)
        binding?.lottieAnimView?.playAnimation()

        // Dismisses on the update whose animated fraction equals exactly 1.0f, the final frame.
        binding?.lottieAnimView?.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction == 1.0f) {
                dismiss()
            }
        }
    }
}
