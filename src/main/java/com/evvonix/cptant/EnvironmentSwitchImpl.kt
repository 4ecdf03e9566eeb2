package com.evvonix.cptant

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.login.listener.EnvironmentSwitchListener
import com.evvonix.cptant.login.ui.dialog.EnvironmentSwitchDialog

/**
 * The server host switch: a long press on the given view opens the environment dialog.
 */
@Route(path = "/app/switch/environment")
class EnvironmentSwitchImpl : EnvironmentSwitchListener {

    override fun init(context: Context?) {
    }

    override fun switchEnvironment(mContext: Context, mView: View) {
        mView.setOnLongClickListener {
            EnvironmentSwitchDialog(mContext).show()
            true
        }
    }
}
