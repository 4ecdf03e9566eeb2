/*
 * Settings "About us" screen reached at route "/setting/about/us/act". initView sets a transparent
 * status bar with light icons, wires the back button and title, and fills the item rows. It also
 * registers a result launcher whose callback is empty. Three rows open web pages through the
 * shared "/web/open/act" route with a url and title: the platform usage standards, the user
 * agreement and the privacy policy. The version row runs AppUpdateHelper's check.
 */
package com.evvonix.cptant.setting.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.singleClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.AppUpdateHelper
import com.evvonix.cptant.setting.R
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/setting/about/us/act")
class AboutUsActivity : ViewBindingActivity<ModuleSettingActivityAboutUsBinding>() {


    private var activityLauncher: ActivityResultLauncher<Intent>? = null


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        binding.titleLayout.run {
            btnBack.singleClick {
                finish()
            }
            fitStatusBar()
            nameText.text = "关于我们"
        }

        initItemView()

        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }
    }

    override fun initData() {
    }

    fun initItemView() {
        // The header uses an upper-case prefix, while the version row tip below uses a lower-case
        // one. For example, version name 1.2.0 shows "V1.2.0" here and "v1.2.0" in the row.
        binding.tvVersionName.text = "V" + AppUtils.getAppVersionName()

        // Every row gets the same background colour, and only the version row also gets a tip.
        binding.civAppSpecification.setItem(
            name = "平台使用规范",
            background = R.color.color_171113
        )

        binding.civAppAgreement.setItem(
            name = "用户使用协议",
            background = R.color.color_171113
        )

        binding.civUserAgreement.setItem(
            name = "用户隐私政策",
            background = R.color.color_171113
        )
        binding.civVersion.setItem(
            name = "版本更新",
            tip = "v" + AppUtils.getAppVersionName(),
            background = R.color.color_171113
        )

        // The lambda given to checkVersion shows a "this is already the latest version" toast.
        // When it is invoked is decided inside AppUpdateHelper.
        binding.civVersion.singleClick {

            AppUpdateHelper(this)
                .checkVersion {
                    show("这已是最新版本")
                }

        }

        // This opens the same privacy policy url and title as the link in the login agreement
        // dialog, so both entry points show one page.
        binding.civUserAgreement.singleClick {
            ARouter.getInstance().build("/web/open/act").withString(
                "url", "https://app.example/PrivacyPolicy.html"
            ).withString(
                "titleName", "用户隐私政策"
            ).navigation()
        }

        binding.civAppAgreement.singleClick {
            ARouter.getInstance().build("/web/open/act").withString(
                "url", "https://app.example/agreement.html"
            ).withString("titleName", "用户使用协议").navigation()
        }
        binding.civAppSpecification.singleClick {
            ARouter.getInstance().build("/web/open/act").withString(
                "url", "https://app.example/standards.html"
            ).withString("titleName", "平台使用规范").navigation()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityAboutUsBinding {
        return ModuleSettingActivityAboutUsBinding.inflate(layoutInflater)
    }

}
