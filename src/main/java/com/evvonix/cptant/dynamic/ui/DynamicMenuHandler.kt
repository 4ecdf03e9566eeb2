/*
 * Handles a menu choice for one dynamic item at a known list position: 1 flips its display state
 * through the fragment's adapterHelper, 2 deletes it, 3 opens the report screen, and any other
 * value does nothing. Every branch dereferences bean.dynamicBean with !!, so it must be non-null
 * or a NullPointerException is thrown.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.evvonix.cptant.core.toast.show

class DynamicMenuHandler(
    private val bean: DynamicTopicMultiBean,
    private val fragment: DynamicNewsFragment,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(params: Int) {
        when (params) {
            // 切换动态的显示状态
            1 -> {
                // Only states 0 and 1 are toggled, and any other displaystate leaves the item
                // untouched. The local state changes only inside the success callback, after
                // adapterHelper has applied the new value.
                if (bean.dynamicBean!!.displaystate == 1) {
                    fragment.adapterHelper.setVisible(bean.dynamicBean!!.id, 0) {
                        bean.dynamicBean!!.displaystate = 0
                        "设置成功".show()
                        // With a header the adapter index is shifted by one, so position 2 becomes
                        // notifyItemChanged(3).
                        if (fragment.newAdapter.hasHeaderLayout()) {
                            fragment.newAdapter.notifyItemChanged(1 + position)
                        } else {
                            fragment.newAdapter.notifyItemChanged(position)
                        }
                    }
                } else if (bean.dynamicBean!!.displaystate == 0) {
                    fragment.adapterHelper.setVisible(bean.dynamicBean!!.id, 1) {
                        bean.dynamicBean!!.displaystate = 1
                        "设置成功".show()
                        if (fragment.newAdapter.hasHeaderLayout()) {
                            fragment.newAdapter.notifyItemChanged(1 + position)
                        } else {
                            fragment.newAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            // 删除
            2 -> {
                fragment.adapterHelper.deleteDyn(bean.dynamicBean!!.id) {
                    fragment.newAdapter.removeAt(position)
                }
            }
            // 举报
            3 -> {
                // The report screen receives the author id, the dynamic id and reportType 0.
                ARouter.getInstance().build("/dynamic/report/act")
                    .withLong("reportUserId", bean.dynamicBean!!.userid)
                    .withLong("reportResId", bean.dynamicBean!!.id)
                    .withInt("reportType", 0)
                    .navigation()
            }
        }
    }
}
