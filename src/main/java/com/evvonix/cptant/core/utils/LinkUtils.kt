/*
 * Provides two helpers: one routes a banner tap through ARouter and the other copies text to the
 * system clipboard.
 */
package com.evvonix.cptant.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.evvonix.cptant.core.bean.BannerBean
import com.alibaba.android.arouter.launcher.ARouter

object LinkUtils {
    /**
     * banner 跳转
     */
    fun navigateBanner(banner: BannerBean) {
        // A pathtype of 0 treats androidpath as an in-app route, and any other value opens the web
        // route with httppath as url and the banner title as titleName.
        if (banner.pathtype == 0) {
            ARouter.getInstance().build(banner.androidpath).navigation()
        } else {
            ARouter.getInstance().build("/web/open/act").withString("url", banner.httppath)
                .withString("titleName", banner.title).navigation()
        }
    }
    /**
     * 复制到剪切板
     * @param context
     * @param content
     */
    fun copyToClipboard(context: Context, content: String?) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData = ClipData.newPlainText("Label", content)

        // 把数据集设置（复制）到剪贴板
        cmb.setPrimaryClip(clipData)
    }
}
