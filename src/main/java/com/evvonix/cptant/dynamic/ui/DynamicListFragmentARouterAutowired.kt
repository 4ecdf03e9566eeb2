/*
 * Reads dynamicFromTopic and the dynamicKeyWord string from the fragment's arguments; with no
 * arguments or a missing key, each field keeps its current value.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `DynamicListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DynamicListFragment
        substitute.dynamicFromTopic = substitute.arguments?.getInt("dynamicFromTopic", substitute.dynamicFromTopic) ?: substitute.dynamicFromTopic
        substitute.keyWord = substitute.arguments?.getString("dynamicKeyWord") ?: substitute.keyWord
    }
}
