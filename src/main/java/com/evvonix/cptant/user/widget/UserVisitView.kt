/*
 * Shows the visitor entry card. Tapping anywhere on it opens the visitor list route through
 * ARouter, and setData shows or hides the visitor count badge from a UserVisitorBean.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.UserVisitorBean
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewInviteBinding

class UserVisitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding = ModuleUserViewInviteBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_user_view_invite, this)
    )
    init {
        binding.root.setDebounceClick {
            ARouter.getInstance().build("/user/visitor/list/act").navigation()
        }
    }

    fun setData(bean: UserVisitorBean){
        // The badge hides when count is zero or negative, or when countType is 1 whatever the
        // count. For example, count 5 with countType 1 is hidden, while count 5 with countType 0
        // shows "5". GONE frees the badge's space.
        if(bean.count <= 0 || (bean.countType == 1)){
            binding.tvCount.visibility = View.GONE
        }else {
            // The text is set before the badge is made visible, so a reused view never shows a
            // stale number.
            binding.tvCount.text = bean.count.toString()
            binding.tvCount.visibility = View.VISIBLE
        }
    }

}
