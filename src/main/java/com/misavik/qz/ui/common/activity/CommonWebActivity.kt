/*
 * Hosts a web page inside a screen with a title bar, reached by the route /qz/CommonWebActivity
 * and configured by url, titleName and showTitleBar from the launch intent. onCreate sets up the
 * title bar and then embeds a WebViewFragment, whose state callback hands over the
 * X5BridgeWebView; only after that are the bridge handlers registered. The page drives the title
 * bar through the "header" handler, and its menu entries pass through handleAttrMenu and the two
 * visibility helpers. Menu taps go back to the page as JS_onNavClick. Once the page has registered
 * UI_onBackClick, back presses go to the page first; otherwise they step back through web history
 * before leaving.
 */
package com.misavik.qz.ui.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.util.LogUtil
import com.misavik.commonlib.bean.WebClickParam
import com.misavik.commonlib.bean.WebMenu
import com.misavik.commonlib.bean.WebViewAttr
import com.misavik.qz.R
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityCommonWebviewBinding
import com.misavik.qz.other.WebStateCallback
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.widget.jsbridge.CallBackFunction
import com.misavik.qz.widget.jsbridge.X5BridgeWebView
import com.google.gson.JsonSyntaxException

@Route(path = "/qz/CommonWebActivity")
class CommonWebActivity : RxBaseActivity() {

    /**
     * Set by the page's UI_onBackClick call and never cleared. While it is non-null, onBackPressed
     * asks the page first instead of navigating natively.
     */
    private var mClickBackHandler: CallBackFunction? = null
    /**
     * Null until the fragment's onInit fires. Until then, bridge calls are skipped and back
     * presses go straight to the default activity handling.
     */
    private var webView: X5BridgeWebView? = null
    val mGson: Gson = Gson()


    lateinit var binding: ActivityCommonWebviewBinding

    @JvmField
    public var url: String? = null

    @JvmField
    public var titleName: String? = null

    /**
     * Stays false, which hides the title bar, unless the intent carries showTitleBar=true.
     */
    @JvmField
    public var showTitleBar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_ffffff)
            .init()
    }

    fun initView() {
        // The intent's titleName goes on the bar first. onReceivedTitle only replaces it when
        // titleName is empty.
        initTitleBar()
        WebViewFragment.init(supportFragmentManager, binding.fragment.id, url, getCacheMode())
            .setOnStateCallback(object : WebStateCallback() {
                override fun onInit(webView: X5BridgeWebView) {
                    this@CommonWebActivity.webView = webView
                    // Handlers are registered here rather than in onCreate because the web view
                    // only exists once the fragment reports it.
                    initBridge()
                }

                override fun onReceivedTitle(title: String?) {
                    super.onReceivedTitle(title)
                    // The page's own title is ignored while the activity is finishing, when the
                    // title is blank, or when the intent supplied a titleName.
                    if (!isFinishing && !TextUtils.isEmpty(title) && TextUtils.isEmpty(titleName)) {
                        binding.titleBar.setActionBarTitle(title)
                    }
                }

            })
    }

    private fun initBridge() {
        // The page opts into back handling by calling this handler. Its callback is kept and
        // answered on every later back press.
        webView?.registerHandler("UI_onBackClick") { _, function -> mClickBackHandler = function }
        webView?.registerHandler("header") { data, function: CallBackFunction ->
            try {
                // A null parse result returns without replying. Malformed JSON is caught below and
                // also gets no "0" reply.
                val attr: WebViewAttr = mGson.fromJson(data, WebViewAttr::class.java) ?: return@registerHandler
                binding.titleBar.setActionBarTitle(attr.navTitle)
                // A missing or empty menu list hides both slots.
                if (attr.customMenuList == null || attr.customMenuList.size == 0) {
                    onMenuVisibleChanged(View.GONE, 0)
                    onMenu1VisibleChanged(View.GONE, 0)
                } else if (attr.customMenuList.size >= 2) {
                    handleAttrMenu(attr.customMenuList[0], false)
                    handleAttrMenu(attr.customMenuList[1], true)

                    // The right-slot tap reports entry 1's name and the left-slot tap reports
                    // entry 0's name, matching the slots chosen above.
                    binding.titleBar.setActionBarMenuListener {
                        val param = WebClickParam()
                        param.key = attr.customMenuList[1].name
                        callJS_onNavClick(param)
                    }
                    binding.titleBar.setActionBarMenu1Listener {
                        val param = WebClickParam()
                        param.key = attr.customMenuList[0].name
                        callJS_onNavClick(param)
                    }
                } else if (attr.customMenuList != null && attr.customMenuList.size == 1) {
                    // A single entry always goes to the right Menu slot.
                    handleAttrMenu(attr.customMenuList[0], true)
                    binding.titleBar.setActionBarMenuListener {
                        val param = WebClickParam()
                        param.key = attr.customMenuList[0].name
                        callJS_onNavClick(param)
                    }
                }
                // Acknowledges the header to the page only after the bar has been updated.
                function.onCallBack("0")
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
    }


    override fun onBackPressed() {
        if (mClickBackHandler == null) {
            doClicktNaviveBack()
        } else {
            // First answers the page's stored UI_onBackClick callback, then asks the page through
            // JS_onBackClick how to treat the press.
            mClickBackHandler!!.onCallBack("0")
            webView?.callHandler("JS_onBackClick", "0") { data ->
                LogUtil.d("JS_onBackClick:$data")
                // A reply of "0" means the page handled the press and nothing more happens. "-1"
                // falls back to the native back step. Any other reply finishes the activity and
                // then also runs the native back step.
                val isH5Handle: Boolean = when (data) {
                    "-1" -> {
                        // 交由原生自行处理
                        false
                    }
                    "0" -> {
                        true
                    }
                    else -> {
                        finish()
                        false
                    }
                }
                if (!isH5Handle) {
                    doClicktNaviveBack()
                }
            }
        }
    }

    private fun doClicktNaviveBack() {
        // Steps back through web history while there is any; otherwise falls through to the
        // activity's default back handling.
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initTitleBar() {
        if (!TextUtils.isEmpty(titleName)) binding.titleBar.setActionBarTitle(titleName)
        // The bar's back button calls onBackPressed, so it follows the same page-first routing as
        // the system back key.
        binding.titleBar.bindActionBarBack {
            this@CommonWebActivity.onBackPressed()
        }
        binding.titleBar.visibility = if (showTitleBar) View.VISIBLE else View.GONE
    }

    /**
     * Sets up one slot in two passes. First, menuType picks the content: 1 is an image from a URL,
     * 2 is the share icon, and anything else is text with a colour; this pass also shows the slot.
     * Then menuStatus can hide the slot or set whether it is enabled. For example, menuType 2 with
     * menuStatus 0 first shows the share icon and then hides the slot. A menuStatus other than 0,
     * 1 or 2 leaves the result of the first pass unchanged.
     */
    internal fun handleAttrMenu(menu: WebMenu, isRight: Boolean) {
        //加载物料
        if (menu.menuType == 1) {
            if (isRight) {
                binding.titleBar.setActionBarMenuImage(menu.menuImageUrl)
                onMenuVisibleChanged(View.VISIBLE, 2)
            } else {
                binding.titleBar.setActionBarMenu1Image(menu.menuImageUrl)
                onMenu1VisibleChanged(View.VISIBLE, 2)
            }
        } else if (menu.menuType == 2) {
            //分享
            if (isRight) {
                binding.titleBar.setActionBarMenuImage(R.drawable.icon_share_black)
                onMenuVisibleChanged(View.VISIBLE, 2)
            } else {
                binding.titleBar.setActionBarMenu1Image(R.drawable.icon_share_black)
                onMenu1VisibleChanged(View.VISIBLE, 2)
            }
        } else {
            //显示文字
            if (isRight) {
                binding.titleBar.setActionBarMenuText(menu.text)
                onMenuVisibleChanged(View.VISIBLE, 1)
                // Any exception from applying textColor is only logged, so the text stays visible.
                try {
                    binding.titleBar.setActionBarMenuColor(menu.textColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.titleBar.setActionBarMenu1Text(menu.text)
                onMenu1VisibleChanged(View.VISIBLE, 1)
                try {
                    binding.titleBar.setActionBarMenu1Color(menu.textColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //h5 配置样式
        when (menu.menuStatus) {
            // The helpers are called with type 0 here, so only visibility changes and the content
            // set in the first pass is kept.
            0 ->  //不显示按钮
                if (isRight) {
                    onMenuVisibleChanged(View.GONE, 0)
                } else {
                    onMenu1VisibleChanged(View.GONE, 0)
                }
            1 ->  //显示，但不可点击
                if (isRight) {
                    onMenuVisibleChanged(View.VISIBLE, 0)
                    binding.titleBar.setActionBarMenuEnable(false)
                } else {
                    onMenu1VisibleChanged(View.VISIBLE, 0)
                    binding.titleBar.setActionBarMenu1Enable(false)
                }
            2 ->  //显示按钮，并可点击
                if (isRight) {
                    onMenuVisibleChanged(View.VISIBLE, 0)
                    binding.titleBar.setActionBarMenuEnable(true)
                } else {
                    onMenu1VisibleChanged(View.VISIBLE, 0)
                    binding.titleBar.setActionBarMenu1Enable(true)
                }
        }
    }

    internal fun callJS_onNavClick(param: WebClickParam) {
        // Sends the tapped menu key as JSON and passes a null callback, so no reply is handled.
        webView?.callHandler("JS_onNavClick", mGson.toJson(param), null)
    }

    /**
     * @param visibility View.GONE 或 View.VISIBLE
     * @param type       0 不需要显示菜单内容  1 显示文字   2 显示图片
     */
    internal fun onMenuVisibleChanged(visibility: Int, type: Int) {
        // Type 0 changes visibility only. Hiding with type 1 or 2 first clears the menu through
        // hideMenu and then sets the slot to GONE. Any other type does nothing.
        if (type == 0) {
            binding.titleBar.setActionBarMenuVisibility(visibility)
        } else if (type == 1) {
            if (visibility == View.VISIBLE) {
                binding.titleBar.setActionBarMenuVisibility(View.VISIBLE)
                binding.titleBar.showTextMenu()
            } else {
                binding.titleBar.hideMenu()
                binding.titleBar.setActionBarMenuVisibility(View.GONE)
            }
        } else if (type == 2) {
            if (visibility == View.VISIBLE) {
                binding.titleBar.setActionBarMenuVisibility(View.VISIBLE)
                binding.titleBar.showImageMenu()
            } else {
                binding.titleBar.hideMenu()
                binding.titleBar.setActionBarMenuVisibility(View.GONE)
            }
        }
    }

    /**
     * Mirrors onMenuVisibleChanged for the left Menu1 slot, with the same type rules.
     */
    internal fun onMenu1VisibleChanged(visibility: Int, type: Int) {
        if (type == 0) {
            binding.titleBar.setActionBarMenu1Visibility(visibility)
        } else if (type == 1) {
            if (visibility == View.VISIBLE) {
                binding.titleBar.setActionBarMenu1Visibility(View.VISIBLE)
                binding.titleBar.showTextMenu1()
            } else {
                binding.titleBar.hideMenu1()
                binding.titleBar.setActionBarMenu1Visibility(View.GONE)
            }
        } else if (type == 2) {
            if (visibility == View.VISIBLE) {
                binding.titleBar.setActionBarMenu1Visibility(View.VISIBLE)
                binding.titleBar.showImageMenu1()
            } else {
                binding.titleBar.hideMenu1()
                binding.titleBar.setActionBarMenu1Visibility(View.GONE)
            }
        }
    }

    // 传给 WebViewFragment 的缓存模式
    private fun getCacheMode(): Int {
        // Returns 1 when the url contains any of the three markers, and 2 otherwise. For example,
        // a url containing "zxkb" gives 1, while a null url gives 2.
        if (url != null) {
            for (str in arrayOf("quote-free-issu", "design-free-bill", "zxkb")) {
                if ((url as String).contains(str)) {
                    return 1
                }
            }
        }
        return 2
    }
}
