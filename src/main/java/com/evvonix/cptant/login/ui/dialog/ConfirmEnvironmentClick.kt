/*
 * Maps the radio button checked in the dialog's binding to a host saved under "appHost", and
 * clears "isVerifyEnvironment" for each of the three choices; if none of these buttons is checked,
 * nothing is written.
 */
package com.evvonix.cptant.login.ui.dialog

import android.view.View
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.login.R

internal class ConfirmEnvironmentClick(private val dialog: EnvironmentSwitchDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        when (EnvironmentSwitchDialog.getBinding(dialog).radioGroup.checkedRadioButtonId) {
            R.id.online_radio_btn -> {
                KvStore.putString("appHost", "https://api.app.example")
                KvStore.remove("isVerifyEnvironment")
            }
            R.id.test_radio_btn -> {
                KvStore.putString("appHost", "http://203.0.113.10:44320")
                KvStore.remove("isVerifyEnvironment")
            }
            R.id.custom_radio_btn -> {
                // The custom host is read from the text field as typed, at click time.
                val hostUrl = EnvironmentSwitchDialog.getBinding(dialog).etHttpText.text.toString()
                KvStore.putString("appHost", hostUrl)
                KvStore.remove("isVerifyEnvironment")
            }
        }
    }
}
