/*
 * Loads ReportActivity's reportUserId and reportResId as long extras and reportType as an int
 * extra, each defaulting to the field's existing value so an absent extra changes nothing.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ReportActivity
        substitute.reportUserId = substitute.intent.getLongExtra("reportUserId", substitute.reportUserId)
        substitute.reportResId = substitute.intent.getLongExtra("reportResId", substitute.reportResId)
        substitute.reportType = substitute.intent.getIntExtra("reportType", substitute.reportType)
    }
}
