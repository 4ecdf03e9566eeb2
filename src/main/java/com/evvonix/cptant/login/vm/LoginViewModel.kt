/*
 * Holds one flag, agreed, which starts true for each instance.
 */
package com.evvonix.cptant.login.vm

import com.evvonix.cptant.core.base.BaseViewModel

class LoginViewModel : BaseViewModel() {
    var agreed = true

}
