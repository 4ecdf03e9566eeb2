/*
 * Inflates a greeting layout into this FrameLayout. setData passes the user list straight to the
 * avatar view, and getTantBtn exposes the greet image so the caller can attach its own click
 * handling.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserLayoutOneKeyGreetViewBinding

/**
 * 一键打招呼view
 * */
class OneKeyGreetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding =
        ModuleUserLayoutOneKeyGreetViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.module_user_layout_one_key_greet_view, this)
        )

    fun setData(list: List<UserInfoBean>) {
        binding.discussionAvatarView.setUsers(list)
    }
    /**
     * Returns the bound view itself, so the caller's click listener is set directly on it.
     */
    fun getTantBtn() = binding.ivGreet
}
