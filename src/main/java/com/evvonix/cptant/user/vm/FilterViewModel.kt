/*
 * Holds a mutable list of title tabs that callers fill and read.
 */
package com.evvonix.cptant.user.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.TitleTabBean

class FilterViewModel : BaseViewModel() {
    var tabs: MutableList<TitleTabBean> = arrayListOf()
}
