/*
 * Shows a routed URL in a WebView under an optional native title bar, and gives page scripts a
 * bridge to close the screen, share a page and save an image. The router fills title, url and
 * showTitle before initView runs. initView calls initWebView, which configures the view and starts
 * loading url, then registers the bridge. The WebViewClient switches the state layout between
 * loading and content. Back presses step through WebView history before finishing, and onDestroy
 * blanks and destroys the WebView before the base teardown.
 */
package com.evvonix.cptant.web.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.JsShareDataBean
import com.evvonix.cptant.core.extend.singleClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.BitmapUtils
import com.evvonix.cptant.core.utils.ImageSaveUtils
import com.evvonix.cptant.core.utils.WxShareHelper
import com.evvonix.cptant.web.databinding.ModuleWebActivityWebBinding
import kotlin.jvm.JvmField
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/web/open/act")
class WebActivity : ViewBindingActivity<ModuleWebActivityWebBinding>() {

    /**
     * Written by the router from the "titleName" extra, and used only while showTitle is true.
     */
    @JvmField
    @Autowired(name = "titleName")
    var title = ""

    @JvmField
    @Autowired(name = "url")
    var url = ""

    /**
     * When false, the title bar is hidden, and onReceivedTitle writes page titles into its text
     * instead of the fixed title.
     */
    @JvmField
    @Autowired(name = "isShowTitle")
    var showTitle = true

    override fun initData() {
        if (showTitle) {
            binding.titleLayout.nameText.text = title
        }
        binding.titleLayout.isVisible = showTitle
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().init()
        binding.titleLayout.fitStatusBar()
        // Steps back through page history first and closes the screen only when no history is
        // left.
        binding.titleLayout.btnBack.singleClick {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        // Closes the screen directly, whatever history exists.
        binding.titleLayout.finishBtn.singleClick {
            finish()
        }

        initWebView()
        val jsInterface = JsInterface()
        // Page scripts reach the bridge under the global name "jsInterface".
        binding.webView.addJavascriptInterface(jsInterface, "jsInterface")

    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val settings: WebSettings = binding.webView.settings
        settings.defaultTextEncodingName = "utf-8"
        // 是否自动加载图片
        settings.loadsImagesAutomatically = true
        // 是否允许文件访问
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // 是否阻止调用图片
        settings.blockNetworkImage = false
        // 是否启用DOM存储
        settings.domStorageEnabled = true
        // 设置是否支持JavaScript的运行
        settings.javaScriptEnabled = true
        // 是否打开窗口通过JavaScript
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 是否使用Overview mode加载页面。
        settings.loadWithOverviewMode = true
        // setUseWideViewPort
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 设置是否显示缩放控件
        settings.displayZoomControls = false
        // 是否支持缩放
        settings.setSupportZoom(true)
        // 设置是否适配屏幕大小 适配屏幕宽
        settings.useWideViewPort = true
        // 设置是否自适应不同大小的屏幕。
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        // 标志位
        val userAgentStr: String = settings.userAgentString + "; cptant"
        // The suffix "; cptant" lets pages tell that they are running inside this app.
        settings.userAgentString = userAgentStr

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every page, so any finished load replaces the loading state with
                // content.
                binding.stateLayout.showContent()
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Loading is shown only when the started URL equals the routed url exactly, so
                // later navigations to other addresses keep the current content visible.
                if (this@WebActivity.url == url)
                    binding.stateLayout.showLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Checked before the new navigation happens, so the close button appears once
                // there is a page to go back to.
                binding.titleLayout.finishBtn.isVisible = binding.webView.canGoBack()
                //如果当前系统版本在8.0以下版本将会执行这个部分代码
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // Below API 26 the view loads the request itself and returns true. On newer
                    // versions it returns false and lets the WebView navigate.
                    request?.url?.let { binding.webView.loadUrl(it.toString()) }
                    return true
                }
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Page titles replace the bar text only when no fixed title was given.
                if (!showTitle) {
                    binding.titleLayout.nameText.text = title
                }
            }
        }
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        Logger.d("web url: $url}")
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // Loads a blank page and clears history, then detaches the view from the root before
        // destroying it, and only after that runs the base onDestroy.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        binding.root.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    inner class JsInterface {

        @JavascriptInterface
        fun wbViewGoBackAction() {
            finish()
        }

        @JavascriptInterface
        fun wxShareAction(jsonData: String) {
            // Parses jsonData into JsShareDataBean. Type 0 and type 1 pass the matching scene
            // value to shareWebpage, and any other type does nothing. A parse error or a share
            // exception shows the failure toast.
            kotlin.runCatching {
                val shareDataBean = GsonUtils.fromJson(
                    jsonData,
                    JsShareDataBean::class.java
                )
                when (shareDataBean.type) {
                    0 -> {
                        WxShareHelper.shareWebpage(
                            shareDataBean.wechatTitle,
                            shareDataBean.wechatContent,
                            shareDataBean.url,
                            0
                        )
                    }
                    1 -> {
                        WxShareHelper.shareWebpage(
                            shareDataBean.wechatTitle,
                            shareDataBean.wechatContent,
                            shareDataBean.url,
                            1
                        )
                    }
                }
            }.onFailure {
                "微信分享失败".show()
            }
        }

        @JavascriptInterface
        fun wbSaveAction(imgBase64: String) {
            kotlin.runCatching {
                // Decodes the base64 text into a bitmap and saves it. Any exception from decoding
                // or saving shows the failure toast, and otherwise the success toast appears.
                val bitmap = BitmapUtils.decodeBase64Image(imgBase64)
                ImageSaveUtils.save(this@WebActivity, bitmap)
            }.onSuccess {
                "图片保存成功".show()
            }.onFailure {
                "图片保存失败".show()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleWebActivityWebBinding {
        return ModuleWebActivityWebBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key goes back in page history while there is any, and otherwise falls
        // through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
