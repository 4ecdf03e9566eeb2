/*
 * Copies the encounterId long extra into EncounterDetailActivity and keeps the current value when
 * the intent lacks it.
 */
package com.evvonix.cptant.encounter.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `EncounterDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as EncounterDetailActivity
        substitute.encounterId = substitute.intent.getLongExtra("encounterId", substitute.encounterId)
    }
}
