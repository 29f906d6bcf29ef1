/*
 * Shows a web page in an embedded WebViewFragment and adds a native title bar, a delayed overlay
 * and back handling around it. The url field is set from the intent before onCreate builds the
 * views. initView attaches the fragment and a WebStateCallback that stores the fragment's web
 * view, copies page titles into the title bar, redirects one apply address to an H5 page and
 * injects a script after each page load. The title bar's left button and the back key both use
 * doClickToNativeBack.
 */
package com.misavik.qz.ui.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityVrDetailsWebBinding
import com.misavik.qz.other.TitleBarListener
import com.misavik.qz.other.WebStateCallback
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.NetUtils
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime
import com.misavik.qz.widget.dialog.DesignHouseDialog
import com.misavik.qz.widget.jsbridge.X5BridgeWebView
import com.misavik.common.util.LogUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

@Route(path = "/Common/VRDetailsWebActivity")
class VRDetailsWebActivity : RxBaseActivity() {

    @JvmField
    var url: String? = null

    private val binding by lazy {
        ActivityVrDetailsWebBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Assigned in the callback's onInit when the fragment creates its view, so it is null until
     * then and every use checks for null.
     */
    private var webView: X5BridgeWebView? = null
    private var webViewFragment: WebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleBar(binding.titleBar)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()

        initView()
        initClick()
    }

    private fun initView() {
        webViewFragment = WebViewFragment.init(supportFragmentManager, binding.fragment.id, url)
        webViewFragment?.setOnStateCallback(object : WebStateCallback() {
            override fun onInit(webView: X5BridgeWebView) {
                this@VRDetailsWebActivity.webView = webView
            }

            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
                binding.titleBar.setTitle(title)
            }

            override fun onProgressChanged(progress: Int) {
                super.onProgressChanged(progress)
                // The overlay is scheduled only when the page reports 100 percent and the network
                // is up; it becomes visible 3000 ms later, and an overlay that is already showing
                // is not scheduled again.
                if (progress == 100 && NetUtils.isNetworkAvailable()) {
                    if (binding.groupAd.visibility == View.GONE) {
                        postDelayed({
                            binding.groupAd.visibility = View.VISIBLE
                        }, 3000)
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtil.d("webview----shouldOverrideUrlLoading1" + "--url" + url)
                if (url != null) {
                    // A URL containing the apply address is intercepted: the H5 design-free-bill
                    // page loads instead, and returning true stops the web view from following the
                    // original link.
                    if (url.contains("https://www.3vjia.com/pmc/apply")) {
                        view?.loadUrl(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=YOUR_AUTH_CODE");
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtil.d("webview----shouldOverrideUrlLoading2")
                // The same redirect for the request-based overload adds src=dd, so the page loaded
                // by each path can be told apart.
                if (request?.url.toString().contains("https://www.3vjia.com/pmc/apply")) {
                    webView?.loadUrl(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=YOUR_AUTH_CODE&src=dd")
                    return true
                }
                return super.shouldOverrideUrlLoading(webView, request)
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                LogUtil.d("webview----onPageFinished")
                LogUtil.d("webview开始加载js")
                val js = StringBuilder()
                js.append("javascript:(function() {")
                js.append("var script = document.createElement('script');")
                js.append("script.type = 'text/javascript';")
                js.append("script.src = 'https://assets.example/hook/app-3.js?v=0.0.1';")
                js.append("document.body.appendChild(script);")
                js.append("})();")
                // Posting the javascript: URL runs it after this callback returns; it appends a
                // script element to the body and runs again after every finished page.
                webView?.post(object : Runnable {
                    override fun run() {
                        webView.loadUrl(js.toString())
                    }
                })
            }
        })
        webView?.loadUrl(url)
    }

    private fun initClick() {
        binding.titleBar
            .setOnTitleBarListener(object : TitleBarListener() {
                override fun onLeftClick(view: View) {
                    doClickToNativeBack()
                }

            })

        // Ignore repeated clicks within 800 ms
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted time is stored on the view itself; for example, clicks at 1000 and
            // 1500 ms give one action, and a third click at 1900 ms (900 ms after the first) is
            // accepted again.
            if (currentTimeMillis - ivClose.getLastClickTime() > 800 || ivClose is Checkable) {
                ivClose.setLastClickTime(currentTimeMillis)
                binding.groupAd.visibility = View.GONE
            }
        }

        val ivAd = binding.ivAd
        ivAd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivAd.getLastClickTime() > 800 || ivAd is Checkable) {
                ivAd.setLastClickTime(currentTimeMillis)
                DesignHouseDialog(this).show()
                addEvent(this, "3dvr_detail_sehji")
            }
        }
    }

    private fun doClickToNativeBack() {
        // While the page has history, back moves one step back; otherwise the fragment is
        // destroyed before the default back closes the activity.
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            webViewFragment?.doDestroy()
            super.onBackPressed()
        }
    }

    /**
     * The system back key takes the same path as the title bar's left button.
     */
    override fun onBackPressed() {
        doClickToNativeBack()
    }

}
