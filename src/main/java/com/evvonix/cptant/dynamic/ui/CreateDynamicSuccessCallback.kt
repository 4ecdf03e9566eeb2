/*
 * On a successful create request, shows a success message, posts a dynamic-list refresh event,
 * then closes the activity.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.EventBusHelper
import com.cyvimex.net.response.SuccessResult

internal class CreateDynamicSuccessCallback(private val activity: DynamicCreateActivity) : (SuccessResult<String>) -> Unit {
    override fun invoke(`object`: SuccessResult<String>) {
        show("发布成功")
        EventBusHelper.postDynRefresh()
        activity.finish()
    }

}
