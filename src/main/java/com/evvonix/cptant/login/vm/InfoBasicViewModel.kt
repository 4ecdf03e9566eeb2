/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package com.evvonix.cptant.login.vm

import com.evvonix.cptant.core.base.BaseViewModel

class InfoBasicViewModel : BaseViewModel() {

}
