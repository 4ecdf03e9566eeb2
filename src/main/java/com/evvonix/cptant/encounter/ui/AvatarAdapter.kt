/*
 * Shows each UserInfoBean as one avatar image, loaded from its avatar URL into iv_avatar. Click
 * handling is left to the screen that owns the adapter.
 */
package com.evvonix.cptant.encounter.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.encounter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AvatarAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserInfoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<ImageView>(R.id.iv_avatar).loadImageUrl(item.avatar)
    }
}
