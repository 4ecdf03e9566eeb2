/*
 * Fills EncounterItemFragment's encounterType (int) and userInfoId (long, key userInfoID) from its
 * arguments; null arguments or absent keys leave both fields at their current values.
 */
package com.evvonix.cptant.encounter.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `EncounterItemFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as EncounterItemFragment
        substitute.encounterType = substitute.arguments?.getInt("encounterType", substitute.encounterType) ?: substitute.encounterType
        substitute.userInfoId = substitute.arguments?.getLong("userInfoID", substitute.userInfoId) ?: substitute.userInfoId
    }
}
