/*
 * Copies the visitorType argument into a VisitorItemFragment; with no arguments bundle or no such
 * key the field keeps its value.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `VisitorItemFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as VisitorItemFragment
        substitute.visitorType = substitute.arguments?.getInt("visitorType", substitute.visitorType) ?: substitute.visitorType
    }
}
