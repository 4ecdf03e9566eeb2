/*
 * Copies a UserListFragment's route arguments into its fields: reqType, isLoadMore, headerType and
 * isRefresh.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `UserListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserListFragment
        // With no arguments bundle every field keeps its default, and a missing key keeps that
        // field's value.
        val arguments = substitute.arguments ?: return
        substitute.reqType = arguments.getInt("reqType", substitute.reqType)
        substitute.isLoadMore = arguments.getBoolean("isLoadMore", substitute.isLoadMore)
        substitute.headerType = arguments.getInt("headerType", substitute.headerType)
        substitute.isRefresh = arguments.getBoolean("isRefresh", substitute.isRefresh)
    }
}
