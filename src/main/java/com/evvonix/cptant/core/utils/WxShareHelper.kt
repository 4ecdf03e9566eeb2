/*
 * Shares a web page link to WeChat. It first checks that WeChat is installed and that its
 * supported API level meets a fixed minimum, showing a toast and stopping otherwise. It then
 * builds a webpage message with the app icon as thumbnail and sends it to the given scene.
 */
package com.evvonix.cptant.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import unnamed.WxApiHolder
import com.blankj.utilcode.util.Utils
import com.evvonix.cptant.core.toast.show
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

/**
 * 微信分享实现
 */
object WxShareHelper {

    fun shareWebpage(title: String, description: String, url: String, scene: Int) {
        val api = WxApiHolder.getApi()
        if (!api.isWXAppInstalled) {
            show("请先安装微信")
            return
        }
        if (api.wxAppSupportAPI < 570425345) {
            show("微信版本过低，请先升级微信")
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // Decodes the launcher icon resource, and when that gives null, draws the app icon
        // drawable into a bitmap. With neither, the message goes without thumbData.
        val thumbBmp = BitmapFactory.decodeResource(Utils.getApp().resources, AppUtils.getAppIconId())
            ?: AppUtils.getAppIcon()?.let { ImageUtils.drawable2Bitmap(it) }
        msg.thumbData = thumbBmp?.toPngBytes(needRecycle = true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransactionId("webpage")
        req.message = msg
        req.scene = scene
        WxApiHolder.getApi().registerApp("YOUR_WX_APP_ID")
        WxApiHolder.getApi().sendReq(req)
    }

    /**
     * Recycles the bitmap when asked, so the caller must not use it afterwards. PNG ignores the
     * quality argument, and a failing close is only printed.
     */
    fun Bitmap.toPngBytes(needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) recycle()
        val result = out.toByteArray()
        try { out.close() } catch (e: Exception) { e.printStackTrace() }
        return result
    }

    fun buildTransactionId(type: String?): String =
        if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
}
