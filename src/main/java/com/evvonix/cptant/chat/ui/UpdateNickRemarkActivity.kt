/*
 * Lets the user edit the remark name shown for another user, who arrives through the
 * ARouter-injected userInfoBean. initView styles the title bar, wires the confirm button,
 * registers a watcher on the input and only then prefills the input with the user's showname, so
 * the counter and button state already reflect the prefilled text. Confirming sends the input to
 * UserViewModel.setRemarkName inside a loading-dialog scope, and on success shows a toast and
 * closes the screen.
 */
package com.evvonix.cptant.chat.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.databinding.ModuleChatActivityUserNickRemarkBinding
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.vm.UserViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/chat/update/nick/remark/act")
class UpdateNickRemarkActivity : ViewBindingActivity<ModuleChatActivityUserNickRemarkBinding>() {

    @JvmField
    @Autowired(name = "userInfoBean")
    var userInfoBean: UserInfoBean? = null

    private val viewModel by viewModels<UserViewModel>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleChatActivityUserNickRemarkBinding {
        return ModuleChatActivityUserNickRemarkBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 顶部适配
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()


        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setThrottledClick { finish() }
        binding.titleLayout.nameText.text = "备注"
        binding.titleLayout.btnRight.text = "确定"
        // Until the watcher first fires, the confirm button keeps this enabled red style, so with
        // no userInfoBean it stays enabled over an empty field.
        binding.titleLayout.btnRight.setTextColor(
            ContextCompat.getColor(
                binding.titleLayout.context,
                R.color.color_ff4f37
            )
        )
        binding.titleLayout.btnRight.visibility = View.VISIBLE
        binding.titleLayout.btnRight.setThrottledClick { submitUpdate() }


        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, including the setText prefill below; an empty field greys out
            // and disables confirm, otherwise the counter shows the character count, e.g. "abc"
            // gives 3/10.
            override fun afterTextChanged(s: Editable?) {
                if(s.isNullOrEmpty()){
                    updateConfirmState(false)
                    binding.tvTextNum.text = "0/10"
                }else{
                    updateConfirmState(true)
                    binding.tvTextNum.text = "${s.length}/10"
                }
            }
        })

        userInfoBean?.let {
            binding.etContent.setText(it.showname)
        }

    }

    /**
     * Clickability and text colour are switched together so the button's look follows whether it
     * accepts clicks.
     */
    private fun updateConfirmState(state: Boolean){
        if(state){
            binding.titleLayout.btnRight.isClickable = true
            binding.titleLayout.btnRight.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff4f37
                )
            )
        }else{
            binding.titleLayout.btnRight.isClickable = false
            binding.titleLayout.btnRight.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ababab
                )
            )
        }
    }

    private fun submitUpdate(){
           // With no userInfoBean there is no user id to send, so tapping confirm does nothing.
           userInfoBean?.let {
               scopeWithDialog {
                   // The field text is sent as is, with no trimming, together with the bean's id.
                   viewModel
                       .setRemarkName(
                           userId = it.id,
                           nickName = binding.etContent.text.toString()
                       )
                       .asChain()
                       .onSuccess {
                           "设置成功".show()
                           finish()
                       }
                       .onErrorCallback {

                       }
                       .action()
               }
           }
    }

    override fun initData() {

    }

}
