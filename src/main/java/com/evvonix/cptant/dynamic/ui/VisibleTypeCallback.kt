/*
 * Maps the chosen visibility option to the label, the displaystate request value and visibleType.
 */
package com.evvonix.cptant.dynamic.ui

/**
 * 选择动态可见权限回调
 */
internal class VisibleTypeCallback(private val activity: DynamicCreateActivity) : (Int) -> Unit {
    override fun invoke(`object`: Int) {
        // Only option 1 means everyone; any other value is treated as only-me. As a result,
        // displaystate 0 is public and 1 is private.
        if (`object` == 1) {
            activity.binding.tvVisibleValue.text = "所有人可见"
            activity.requestParams["displaystate"] = 0
            activity.visibleType = 0
        } else {
            activity.binding.tvVisibleValue.text = "仅自己可见"
            activity.requestParams["displaystate"] = 1
            activity.visibleType = 1
        }
    }

}
