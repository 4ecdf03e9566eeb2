/*
 * Holds the current search keyword, which is empty until a caller assigns one.
 */
package com.evvonix.cptant.dynamic.vm

import com.evvonix.cptant.core.base.BaseViewModel

class SearchViewModel : BaseViewModel() {

    var keyword: String = ""
}
