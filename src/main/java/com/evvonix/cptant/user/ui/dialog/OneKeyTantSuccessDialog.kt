/*
 * Shows a confirmation listing the greeted users in a three-column grid, each as a round avatar
 * with a nickname, plus a button that only closes the dialog. The list arrives through the
 * constructor and is handed straight to the grid adapter when initView builds the view.
 */
package com.evvonix.cptant.user.ui.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.loadCircleImage
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserDialogFragmentOneKeyTantSuccessBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 一键打招呼成功弹窗
 */
class OneKeyTantSuccessDialog(private val beans: List<UserInfoBean> = emptyList()) : BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleUserDialogFragmentOneKeyTantSuccessBinding? = null

    override fun initView(view: View) {
        binding = ModuleUserDialogFragmentOneKeyTantSuccessBinding.bind(view)
        binding?.recyclerView?.apply {
            // 每行3列
            layoutManager = GridLayoutManager(context, 3)
            addDefaultDecoration { setDivider(20, true) }
            // The adapter takes the constructor list itself as its data, cast to a mutable list;
            // convert fills one cell per user from its avatar and showname fields.
            adapter = object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(
                R.layout.module_user_adapter_greet_user,
                beans as MutableList<UserInfoBean>
            ) {
                override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                    holder.getView<ImageView>(R.id.iv_avatar).loadCircleImage(item.avatar)
                    holder.setText(R.id.tv_nick, item.showname)
                }
            }
        }

        // Confirming only dismisses; nothing is reported back to the caller.
        binding?.btnOk?.setThrottleClick {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.module_user_dialog_fragment_one_key_tant_success
    }

}
