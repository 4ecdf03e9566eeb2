/*
 * Runs a carrier one-key phone login through the JVerification SDK for a FragmentActivity and
 * reports the outcome to the caller as an Int: 1 after navigating onward, 2 on failure.
 * Construction applies the auth page styling, so the custom UI is in place before startOneKeyLogin
 * opens the page. On result code 6000, the returned content is exchanged through VerifyViewModel,
 * and the access token and user info are stored before routing by the user's state. One loading
 * dialog is shared across these steps.
 */
package com.evvonix.cptant.login.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.cyvimex.net.dialog.DialogFactory
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.orhanobut.logger.Logger

class OneKeyLoginHelper(
    private val activity: FragmentActivity,
    private val callback: (Int) -> Unit
) {
    /**
     * Resolved lazily from the activity's ViewModel store, so the instance is the activity-scoped
     * VerifyViewModel.
     */
    private val viewModel: VerifyViewModel by activity.viewModels<VerifyViewModel>()
    private val uiConfigBuilder = JVerifyUIConfig.Builder()
    /**
     * The same dialog is reused for every attempt, and each show or dismiss checks isShowing
     * first.
     */
    private val loadingDialog = DialogFactory.getLoadingDialog(activity)

    /**
     * Because this runs in the constructor, creating a helper already replaces the SDK's auth page
     * UI through setCustomUIWithConfig.
     */
    init {
        setOneKeyLoginUIConfig(activity)
    }

    fun startOneKeyLogin() {
        val context = activity
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        // 检测是否支持一键登录
        if (JVerificationInterface.checkVerifyEnable(context)) {
            // 发起一键登录授权
            JVerificationInterface.loginAuth(
                context,
                false,
                { code, content, operator ->
                    // 登录回调
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Only 6000 goes on to the server login. 6002 ends with the dialog closed, no
                    // callback and no toast. Every other code reports 2 and shows a failure toast.
                    when (code) {
                        6000 -> {
                            // 具体返回码定义参考API文档
                            oneKeyLogin(content)
                        }

                        6002 -> {
                            // 不做处理
                        }

                        else -> {
                            // 其他返回码处理
                            callback(2)
                            ToastStore.showToast("一键登录失败！")
                        }
                    }
                },
                object : AuthPageEventListener {
                    // Any auth page event, whatever its code, hides the loading dialog.
                    override fun onEvent(code: Int, message: String?) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                })
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // When one-key login is unavailable, the SDK login is never started and the caller
            // receives 2 immediately.
            callback(2)
        }
    }

    fun oneKeyLogin(token: String) {
        activity.scopeWithLife {
            viewModel.loginByToken(token).asChain()
                .onSuccess {
                    // If result is null, run is skipped, nothing is saved and the callback is not
                    // invoked.
                    it.result?.run {
                        // The token and user info are both saved before handleUserState navigates
                        // away.
                        AppTokenStore.saveToken(this.token.accessToken)
                        UserCache.saveUserInfo(userInfo)
                        handleUserState(userInfo)
                    }
                }.onError {
                    // Any error from the token exchange reports 2 to the caller.
                    callback(2)
                }
                .action()
        }
    }

    private fun handleUserState(user: UserInfoBean) {
        // For example, state 0 opens the home route and reports 1. State 50 only shows the frozen
        // notice and invokes no callback. State 3 opens the register route with regNavState set to
        // 3 and reports 1.
        when (user.state) {
            0 -> {
                // 登录成功，跳转主界面
                Logger.i("正常登录，去主界面")
                ARouter.getInstance().build("/home/main/act").navigation()
                callback(1)
            }

            50 -> show("该用户已被冻结")
            else -> {
                Logger.d("from userState:${user.state}")
                ARouter.getInstance().build("/login/register/act")
                    .withInt("regNavState", user.state)
                    .navigation()
                callback(1)
            }
        }
    }

    //设置一键登录UI
    private fun setOneKeyLoginUIConfig(context: Context) {
        //全屏模式背景图片
        uiConfigBuilder.setAuthBGImgPath("img_one_key_bg")
        //状态栏透明
        uiConfigBuilder.setStatusBarTransparent(true)
        //隐藏导航栏
        uiConfigBuilder.setNavHidden(true)
        //隐藏原有LOGO
        uiConfigBuilder.setLogoHidden(true)
        //自设手机号样式
        uiConfigBuilder.setNumberColor(ContextCompat.getColor(context, color.color_ffffff))
        uiConfigBuilder.setSloganTextSize(12)
        uiConfigBuilder.setSloganTextColor(ContextCompat.getColor(context, color.color_ababab))
        uiConfigBuilder.setNumberSize(24)
        //登录按钮
        uiConfigBuilder.setLogBtnText("本机号码一键登录")
        uiConfigBuilder.setLogBtnImgPath("shape_btn_custom_gradient_gorgeous")
        uiConfigBuilder.setLogBtnHeight(48)
        uiConfigBuilder.setLogBtnWidth(226)
        uiConfigBuilder.setLogBtnBottomOffsetY(276)
        uiConfigBuilder.setLogBtnTextSize(20)


        //设置隐私条款
        val list: MutableList<PrivacyBean> = ArrayList()
        // Two agreement entries are built here and attached further down with
        // setPrivacyNameAndUrlBeanList.
        list.add(
            PrivacyBean(
                "用户使用协议", "https://demoapp.example/agreement.html",
                "&"
            )
        )
        list.add(
            PrivacyBean(
                "用户隐私政策", "https://demoapp.example/PrivacyPolicy.html",
                "&"
            )
        )
        //改变隐私条款的颜色
        uiConfigBuilder.setAppPrivacyColor(
            ContextCompat.getColor(context, color.color_ababab),
            ContextCompat.getColor(context, color.color_ff8743)
        )
        //底部隐私条款边距
        uiConfigBuilder.setPrivacyMarginB(24)
        //设置checkbox的宽高
        uiConfigBuilder.setPrivacyCheckboxSize(24)
        uiConfigBuilder.setPrivacyTextSize(12)
        //设置勾选栏图标
        uiConfigBuilder.setCheckedImgPath("box_agreement_checked")
        uiConfigBuilder.setUncheckedImgPath("box_agreement_unchecked")
        uiConfigBuilder.setPrivacyWithBookTitleMark(true)
        uiConfigBuilder.setPrivacyMarginL(16).setPrivacyMarginR(16)
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(list)
        uiConfigBuilder.setNeedCloseAnim(true) //设置授权页关闭动画，TRUE为开启动画，false为关闭
        uiConfigBuilder.setNeedStartAnim(true) //设置授权页开启动画
        // The privacy check dialog is turned off, and a hint toast built by ToastStore is enabled
        // instead.
        uiConfigBuilder.enablePrivacyCheckDialog(false)
        uiConfigBuilder.enableHintToast(
            true,
            ToastStore.makeToast("请仔细阅读并同意协议内容")
        )

        //privacy自定义activity
        uiConfigBuilder.setPrivacyNavTitleTextSize(19)
        uiConfigBuilder.setPrivacyNavReturnBtnPath("btn_back")
        uiConfigBuilder.setPrivacyNavColor(ContextCompat.getColor(context, color.color_171113))
        uiConfigBuilder.setPrivacyNavTitleTextColor(
            ContextCompat.getColor(
                context,
                color.color_ffffff
            )
        )

        //title布局
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent, so it has no container layout params. The
        // RelativeLayout params set below give it full width and wrap-content height.
        val titleView =inflater.inflate(R.layout.module_login_view_one_key_title, null, false)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // The back icon in the custom title closes the SDK's auth activity, with clicks throttled
        // by setThrottledClick.
        val ivBack = titleView.findViewById<View>(R.id.iv_back)
        //返回按钮
        ivBack.setThrottledClick {
            // 关闭授权页
            JVerificationInterface.dismissLoginAuthActivity()
        }
        layoutParams.setMargins(0, 0, 0, 0)
        titleView.setLayoutParams(layoutParams)
        // The title view is added with an empty listener, so its only behaviour is its own
        // back-button handler.
        uiConfigBuilder.addCustomView(titleView, false, ) { context: Context, view: View? -> }


        // 应用授权界面配置
        JVerificationInterface.setCustomUIWithConfig(uiConfigBuilder.build())
    }
}
