/*
 * Shows a web page in a JS-bridge web view and connects page loading to the loadSir loading, error
 * and success views. onCreateView reads the url, cacheMode and scroll arguments and picks a
 * layout. onLazyInit then registers for EventBus messages, clears cookies and web storage,
 * configures the view and its two clients, registers the bridge handlers and loads the URL. Bridge
 * handlers store the page's share and login callbacks, and onMessageEvent answers them when the
 * matching EventBus message arrives. The chrome client stores file-chooser callbacks, and
 * onActivityResult fills them. setOnStateCallback must run before onLazyInit for the listener to
 * get onInit, and the listener also gets first say over every URL load.
 */
package com.misavik.qz.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavik.common.framework.logic.permissions.PermissionMgr
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.IntentUtil
import com.misavik.common.util.KVDBHelper
import com.misavik.common.util.LogUtil
import com.misavik.commonlib.scheme.JCScheme
import com.misavik.qz.AppDroid
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.DesignerTeamList
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.FragmentNestedWebviewBinding
import com.misavik.qz.databinding.FragmentWebviewBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.CircleModel
import com.misavik.qz.model.UserInfoModel
import com.misavik.qz.other.OnWebStateCallback
import com.misavik.qz.share.ShareData
import com.misavik.qz.share.ShareManager
import com.misavik.qz.ui.callback.ProgressCallback
import com.misavik.qz.ui.decoration.activity.DecorationReceiptActivity
import com.misavik.qz.ui.decoration.activity.DesignerTeamDetailActivity
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.NetUtils
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.singleClick
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.BridgeWebViewClient
import com.misavik.qz.widget.jsbridge.CallBackFunction
import com.misavik.qz.widget.jsbridge.X5BridgeWebView
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewFragment : RxBaseFragment() {
    /**
     * Built on first access only. internal visibility lets code in the same module that holds this
     * fragment reach it, for example the handlers constructed with this in initBridge.
     */
    internal val circleModel: CircleModel by lazy { CircleModel() }
    internal val userInfoModel: UserInfoModel by lazy { UserInfoModel() }
    /**
     * Taken from the "url" argument. The error handlers compare failing URLs against it, so only a
     * failure on this exact string switches to the net-error view.
     */
    private var webUrl: String? = null
    /**
     * Applied in onLazyInit after initWebView, so it replaces the LOAD_DEFAULT that initWebView
     * writes. When no "cacheMode" argument is present, CacheModeDefault is used.
     */
    private var cacheMode = CacheModeDefault
    /**
     * In scroll mode this binds to the web layout included inside the nested layout, so
     * binding.root is then not the view onCreateView returns.
     */
    private lateinit var binding: FragmentWebviewBinding
    /**
     * Assigned in onCreateView. Any use before that, such as a reload() from the host, throws
     * because the property is lateinit.
     */
    private lateinit var webView: X5BridgeWebView

    /**
     * Set by the base_share handler and answered by onMessageEvent. It is not cleared after
     * answering, so every later share message answers the same callback again.
     */
    private var shareCallBackFunction: CallBackFunction? = null
    /**
     * Set by base_login on each call, logged in or not. onMessageEvent answers it on login success
     * or failure, and it too stays set afterwards.
     */
    private var loginCallBackFunction: CallBackFunction? = null
    /**
     * Pending single-file chooser callback from the openFileChooser variants. onActivityResult
     * delivers the result to it and then nulls it.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Pending multi-file callback from onShowFileChooser, handled the same way as uploadFile.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    private var onStateCallback: OnWebStateCallback? = null
    /**
     * The listener is read at call time, except onInit, which fires only once at the end of
     * initWebView.
     */
    fun setOnStateCallback(onStateCallback: OnWebStateCallback?) {
        this.onStateCallback = onStateCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var root: View? = null
        // Missing keys give a null url, CacheModeDefault and scroll = false. The one-argument init
        // sets scroll but not cacheMode. The manager-based init sets cacheMode but not scroll.
        arguments?.let {
            webUrl = it.getString("url")
            cacheMode = it.getInt("cacheMode", CacheModeDefault)
            scroll = it.getBoolean("scroll", false)
        }
        // Both branches end with a FragmentWebviewBinding, so everything below can use the same
        // fields (webView, pbProgress, llBottom and so on) whichever layout was inflated.
        if (scroll) {
            val binding = FragmentNestedWebviewBinding.inflate(inflater, container, false)
            root = binding.root
            this.binding = FragmentWebviewBinding.bind(binding.fragmentWebview.root)
        } else {
            this.binding = FragmentWebviewBinding.inflate(inflater, container, false)
            root = this.binding.root
        }
        webView = binding.webView
        // Tapping the error view retries only when the network is reachable. Otherwise it just
        // shows a toast and stays on the error view.
        loadSir.registerWebView(root, View.OnClickListener {
            if (NetUtils.isNetworkAvailable()) {
                reload()
            } else {
                toast("好像与世界失去了联系~")
            }
        })
        // Decides the first visible state after ProgressDelay (1200 ms) from network availability
        // alone, whatever the page progress is. Later onProgressChanged and error callbacks can
        // still change that state.
        postDelayed(Runnable {
            if (NetUtils.isNetworkAvailable()) {
                loadSir.showSuccess()
            } else {
                loadSir.showNetErrorCallback()
            }
        }, ProgressDelay)
        // Returns the loadSir wrapper around root rather than root itself, so the fragment's view
        // is the state container.
        return loadSir.loadLayout
    }

    /**
     * Shows the progress view and then forces success after 1200 ms. If the page is still loading
     * then, only a later error callback or an about:blank finish brings the error view back.
     */
    fun reload() {
        webView.reload()
        loadSir.loadService.showCallback(ProgressCallback::class.java)
        postDelayed(Runnable {
            loadSir.showSuccess()
        }, ProgressDelay)
    }

    /**
     * Order matters here. Cookies and storage are cleared before the page loads, so it starts
     * without old sessions. cacheMode is set after initWebView, which would otherwise overwrite
     * it. Handlers are registered before loadUrl, so the page can call them as soon as it runs.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        EventUtils.register(this)
        //清除网页cookie与存储
        clearWebSp()
        initWebView()
        initClick()
        val settings = webView.getSettings()
        settings.setCacheMode(cacheMode)
        initBridge()
        loadUrl(webUrl)
    }

    /**
     * Configures settings, scroll bars and both clients, then hands the ready view to
     * onStateCallback.onInit.
     */
    private fun initWebView() {
        webView.requestFocus()
        webView.setBackgroundColor(Color.TRANSPARENT) // 设置背景色透明
        webView.background?.alpha = 0 // 设置填充透明度 范围：0-255
        val settings = webView.settings
        // Every setting below is skipped when the view returns no settings object.
        if (settings != null) {
            settings.allowFileAccess = true
            settings.setSavePassword(false)
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            settings.setSupportZoom(true) //支持缩放
            settings.setBuiltInZoomControls(true) //启用内置缩放装置
            settings.setDisplayZoomControls(false) //不显示缩放控件
            settings.setUseWideViewPort(true) //	将图片调整到适合webView的大小
            settings.setSupportMultipleWindows(true)
            settings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
            settings.setBlockNetworkImage(false) //解决图片不显示
            settings.setLoadsImagesAutomatically(true) //支持自动加载图片
            settings.setAppCacheEnabled(true)
            settings.setDatabaseEnabled(true)
            //开启DOM storage API功能
            settings.setDomStorageEnabled(true)
            settings.setCacheMode(WebSettings.LOAD_DEFAULT)
            //定义缓存文件的最大值
            settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            // getDir creates these app-private directories if they do not exist, so the cache,
            // database and geolocation paths always exist before use.
            val path = AppDroid.getContent().getDir("appcache", Context.MODE_PRIVATE).getPath()
            settings.setAppCachePath(path)
            val dir = AppDroid.getContent().getDir("databases", Context.MODE_PRIVATE).getPath()
            settings.setDatabasePath(dir)
            settings.setJavaScriptEnabled(true)
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND) //支持插件
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            settings.setGeolocationEnabled(true)
            settings.setGeolocationDatabasePath(
                AppDroid.getContent().getDir("geolocation", Context.MODE_PRIVATE).getPath()
            )
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.setDefaultTextEncodingName("utf-8")
            // Appends an app marker to the default user agent, so the page can tell it runs inside
            // this app.
            settings.setUserAgentString(settings.getUserAgentString() + " qz/v1.7.4")
            // setMixedContentMode exists only from API 21. Compatibility mode lets some HTTP
            // content load on HTTPS pages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
        }
        // The extension is checked for null before each call, so the scroll-bar calls are skipped
        // when it is not available.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension()!!.setHorizontalScrollBarEnabled(false) //水平滚动条
        }
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension()!!.setVerticalScrollBarEnabled(false) //垂直滚动条
        }
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                // Runs again on every page title, so the page's localStorage userInfo is brought
                // in line with the stored LAST_USER value each time a page reports its title.
                refreshLocalStorage()
                onStateCallback?.let {
                    it.onReceivedTitle(title)
                }
            }

            override fun onProgressChanged(webView: WebView, progress: Int) {
                super.onProgressChanged(webView, progress)
                // At 100 the bar is hidden, but success is shown only when the network is also up.
                // A page that finishes while offline keeps whatever state loadSir had.
                if (progress >= 100) {
                    binding.pbProgress.setVisibility(View.GONE)
                } else {
                    binding.pbProgress.setVisibility(View.VISIBLE)
                    binding.pbProgress.setProgress(progress)
                }
                if (progress >= 100 && NetUtils.isNetworkAvailable()) {
                    loadSir.showSuccess()
                }
                onStateCallback?.let {
                    it.onProgressChanged(progress)
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Grants geolocation to every origin with retain = false, so the grant is not
                // remembered and the prompt path runs again next time.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // Declared without override. Like the three-argument override below, it only stores
            // the single-Uri callback and opens the image chooser.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                uploadFile = valueCallback
                openFileChooseProcess()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true commits to calling filePathCallback later. onActivityResult does
                // so on OK or CANCELED for request code 0.
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }
        })
        webView.setWebViewClient(object : BridgeWebViewClient(binding.webView) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A finished about:blank page is treated as a load failure and shows the net-error
                // view.
                if (url.contains("about:blank")) {
                    loadSir.showNetErrorCallback()
                }
                onStateCallback?.let {
                    it.onPageFinished(view, url)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (error != null) {
                    // Only error code -2 on the main URL shows the error view. The same code on a
                    // sub-resource, or any other code, leaves the page as it is.
                    if (error.getErrorCode() == -2) { //需要判断无网络与有网络时引起的错误
                        val url = request?.url?.toString()
                        if (url == webUrl) {
                            loadSir.showNetErrorCallback()
                        }
                    }
                }
                onStateCallback?.let {
                    it.onReceivedError(view, request, error)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 the request-based overload above does the handling, so this legacy
                // path returns before notifying onStateCallback. That way the listener hears each
                // failure only once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 转用onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
                    return
                } else {
                    if (errorCode == -2) { //需要判断无网络与有网络时引起的错误
                        if (failingUrl == webUrl) {
                            loadSir.showNetErrorCallback()
                        }
                    }
                }
                onStateCallback?.let {
                    it.onReceivedError(view, errorCode, description, failingUrl)
                }
            }

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // Cancelling stops the load on any certificate error. The listener is told
                // afterwards, once the handler has already been answered.
                sslErrorHandler?.cancel() //证书无效时不继续加载
                onStateCallback?.let {
                    it.onReceivedSslError(webView, sslErrorHandler, sslError)
                }
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
                // The listener's result wins. Only when it declines are tel: links routed to the
                // dialer; everything else goes to the bridge client.
                var result = false
                onStateCallback?.let {
                    result = it.shouldOverrideUrlLoading(webView, s)
                }
                if (result) return true
                // Here the scheme must be a prefix, e.g. "tel:123". The request-based overload
                // below instead matches "tel:" anywhere in the URL.
                if (s?.startsWith("tel:") == true) {
                    callServicePhone(Uri.parse(s))
                    return true
                }
                return super.shouldOverrideUrlLoading(webView, s)
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?
            ): Boolean {
                var result = false
                onStateCallback?.let {
                    result = it.shouldOverrideUrlLoading(webView, webResourceRequest)
                }
                if (result) return true
                webResourceRequest?.url?.let {
                    if (it.toString().contains("tel:")) {
                        callServicePhone(it)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest)
            }
        })
        onStateCallback?.let{
            it.onInit(webView)
        }
    }

    /**
     * Removes session cookies, then all cookies, and writes the change through: flush() from API
     * 21, or a CookieSyncManager sync on older versions. It then deletes all web storage data. Any
     * web login therefore has to come back through refreshLocalStorage or the bridge.
     */
    private fun clearWebSp() {
        CookieSyncManager.createInstance(AppDroid.getContent())
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            cookieManager.flush()
        } else {
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
        }
        WebStorage.getInstance().deleteAllData()
    }

    override fun onResume() {
        super.onResume()
        // Passing the fragment's pause and resume to the web view pauses and resumes its page
        // activity along with the fragment.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        doDestroy()
    }

    /**
     * Public, so a host can tear the view down early. Once the first call has emptied layoutWeb,
     * the childCount check turns later calls, including the one from onDestroyView, into no-ops.
     */
    fun doDestroy() {
        if (binding.layoutWeb.childCount != 0) {
            webView.unregisterAllHandler()
            webView.doDestroy()
            binding.layoutWeb.removeAllViews()
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openFileChooseProcess() {
        // Limited to openable images. Request code 0 is the only code onActivityResult handles, so
        // the chooser result is matched by it.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK with request code 0, each pending callback gets the picked Uri (null when
        // no intent came back) and is then cleared.
        if (resultCode == Activity.RESULT_OK) { //成功后回调函数
            when (requestCode) {
                0 -> {
                    if (null != uploadFile) {
                        val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                        uploadFile!!.onReceiveValue(result)
                        uploadFile = null
                    }
                    if (null != uploadFiles) {
                        val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                        @Suppress("UNCHECKED_CAST")
                        uploadFiles!!.onReceiveValue(arrayOf(result) as Array<Uri>)
                        uploadFiles = null
                    }
                }
                else -> {
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) { //取消后回调函数
            // Delivering null on cancel tells the web view no file was picked. Both fields are
            // cleared, so the next chooser request starts fresh.
            if (null != uploadFile) {
                uploadFile!!.onReceiveValue(null)
                uploadFile = null
            }
            if (null != uploadFiles) {
                uploadFiles!!.onReceiveValue(null)
                uploadFiles = null
            }
        }
    }

    private fun initClick() {
        // The customer-service and design buttons both open DecorationReceiptActivity. The cast
        // assumes the button's context is an Activity.
        binding.customerService.singleClick(800) {
            IntentUtil.startActivity(it.context as Activity, DecorationReceiptActivity::class.java)
        }
        binding.sheji.singleClick(800) {
            IntentUtil.startActivity(it.context as Activity, DecorationReceiptActivity::class.java)
        }
        binding.home.singleClick(800) {
            activity?.finish()
        }
    }

    /**
     * Checks the URL after Utils.addSrc has changed it. "/see" pages show the bottom bar with the
     * design button, and "/space-change?tel=" pages show it with the home button. Any other URL
     * leaves the layout's own visibility untouched.
     */
    private fun initUrl(url: String?) {
        if (url?.contains(Constant.BASE_H5_URL + "/see") == true) {
            binding.llBottom.setVisibility(View.VISIBLE)
            binding.sheji.setVisibility(View.VISIBLE)
        } else if (url?.contains(Constant.BASE_H5_URL + "/space-change?tel=") == true) {
            binding.llBottom.setVisibility(View.VISIBLE)
            binding.home.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Filled from the "scroll" argument in onCreateView before the layout branch reads it.
     */
    private var scroll = false

    /**
     * Each string name is what the page calls through the bridge, so renaming one breaks that call
     * on the page side. Handlers written inline here use this fragment's activity, context and
     * callback fields.
     */
    private fun initBridge() {
        webView.registerHandler("getChannelSrc", SysHeaderBridgeHandler)

        //获取分享值并分享
        webView.registerHandler("base_share", BridgeHandler { data, function ->
            shareCallBackFunction = function
            // Parses the page's JSON. With a non-empty imagArray, its first entry fills both image
            // slots; otherwise the share icon URL and the launcher logo path are used. 123 is
            // passed through to ShareManager unchanged.
            val gson = Gson()
            val shareData: ShareData = gson.fromJson(
                data,
                object : TypeToken<ShareData>() {}.type
            )
            if (shareData.imagArray != null && shareData.imagArray.isNotEmpty()) {
                ShareManager.showShare(
                    activity, ShareData(
                        shareData.mShareTitle, shareData.mShareSubTitle, shareData.mShareUrl,
                        shareData.imagArray[0], shareData.imagArray[0]
                    ), 123
                )
            } else
                ShareManager.showShare(
                    activity, ShareData(
                        shareData.mShareTitle, shareData.mShareSubTitle, shareData.mShareUrl,
                        shareData.mShareIconUrl,
                        Utils.getLogoPath(context, R.mipmap.ic_launcher)
                    ), 123
                )
        })
        //获取登录值
        webView.registerHandler("base_login", BridgeHandler { data, function ->
            loginCallBackFunction = function
            // When logged in, the JWT is returned at once. Otherwise the login dialog opens and
            // the stored callback is answered later from onMessageEvent.
            if (Utils.checkLogin()) {
                function.onCallBack(AccountManager.getInstance().user.jwt_token)
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin(activity)
            }
        })

        webView.registerHandler("base_userData", JwtTokenBridgeHandler)

        //入会-核销时间到
        webView.registerHandler("writeoffTimeEnd", LogoutBridgeHandler)

        webView.registerHandler("base_schemeUrl", BridgeHandler { data, function ->
            JCScheme.getInstance().handle(activity, data)
        })

        //预约服务
        webView.registerHandler("reservation_service", BridgeHandler { data, function ->
            IntentUtil.startActivity(activity, DecorationReceiptActivity::class.java)
        })
        //预约服务
        webView.registerHandler("Native_decorate_service", BridgeHandler { data, function ->
            IntentUtil.startActivity(activity, DecorationReceiptActivity::class.java)
        })

        // Closes the host activity, so it also ends this fragment.
        webView.registerHandler("UI_closeWebView", BridgeHandler { data, function -> activity?.finish() })

        //装修更多
        webView.registerHandler("Native_decorate_more", SelectCityBridgeHandler)
        //装修策略
        webView.registerHandler("Native_strategy_detail", RaidersDetailsBridgeHandler)
        //视频详情
        webView.registerHandler("Native_video_detail", CircleVideoBridgeHandler(this))
        //视频更多
        webView.registerHandler("Native_video_more", VideoDryGoodsBridgeHandler)


        webView.registerHandler("Native_designer_detail", BridgeHandler { data, function ->
            val gson = Gson()
            // Parses the page data into DesignerTeamList. The designer is cast to Serializable for
            // the Bundle, along with company_id, and both are handed to
            // DesignerTeamDetailActivity.
            val designerTeamList = gson.fromJson(data, DesignerTeamList::class.java)
            val bundle = Bundle()
            bundle.putSerializable("designerTeam", designerTeamList.designer as Serializable)
            bundle.putString("company_id", designerTeamList.company_id)
            IntentUtil.startActivity(activity, DesignerTeamDetailActivity::class.java, bundle)
        })
        //个人中心
        webView.registerHandler("Native_personal_center", MainTab3BridgeHandler)
        //会员中心
        webView.registerHandler("Native_card_center", CardCenterBridgeHandler)
        //装修管家
        webView.registerHandler("Native_decorate_guard", BaoRulesBridgeHandler)

        //免责声明
        webView.registerHandler("Native_disclaimer", DutyBridgeHandler)
        //装修百科
        webView.registerHandler("Native_decorate_detail", DecorationDetailBridgeHandler)
        //设计介绍
        webView.registerHandler("Native_design_service", DesignFreeBillBridgeHandler)
        //城市选择
        webView.registerHandler("base_userCity", SelectedCityBridgeHandler)

        //推荐好友
        webView.registerHandler("membership_recommendShare", BridgeHandler { data, function ->
            if (AccountManager.getInstance().user != null && !TextUtils.isEmpty(
                    AccountManager.getInstance().user.user_id
                )
            ) {
                // Runs only when a user with a non-empty user_id exists; otherwise it does nothing
                // and never answers the page. The link takes the form
                // base/tjylshare?uuid=<user_id>&deviceInfo=platform=android&appName=zxs&platformVersion=<release>&device=<model>&appVersion=v1.7.4&sharebtnid=qztopshare.
                val baseUrl = Constant.BASE_H5_URL
                val user_id = AccountManager.getInstance().user.user_id
                val appInfo = String.format(
                    "&platformVersion=%s&device=%s&appVersion=%s",
                    Build.VERSION.RELEASE,
                    Build.MODEL,
                    "v1.7.4"
                )
                val no_desc =
                    "$baseUrl/tjylshare?uuid=$user_id&deviceInfo=platform=android&appName=zxs$appInfo&sharebtnid=qztopshare"
                ShareManager.showShare(
                    activity, ShareData(
                        "@你，送你200现金券新人礼，快去get美居APP新玩法",
                        "随时随地解锁装修技能！福利体验全面升级，快来体验吧！",
                        "推荐你一个超专业的APP，随时随地学装修，福利多多升级版！", no_desc,
                        "",
                        Utils.getLogoPath(context, R.drawable.tjyl_bac),
                        Utils.getLocalImgPath(context, R.mipmap.ic_launcher)
                    ),
                    123, "membership_recommendShare"
                )

                //事件统计
                context?.let {
                    // Records the analytics event right after the share sheet is requested, before
                    // any share result.
                    addEvent(it, "Integralmall_recommend_button")
                }
            }
        })

        //装修工地
        webView.registerHandler("Native_decoration_site", LastOrderBridgeHandler(this))

        webView.registerHandler(
            "Native_bory_point",
            BridgeHandler { data, function ->
                context?.let {
                    // Uses the page's raw data string as the event name, with no parsing.
                    addEvent(it, data)
                }
            })

        //返回首页
        webView.registerHandler("goback_home", MainTab0BridgeHandler)
    }

    /**
     * Runs on the main thread. Login success returns the JWT and failure returns an empty string,
     * and both reload the page even if no login callback is stored. Share success returns "0" and
     * failure "-1", and those reload only when a share callback exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: Message) {
        if (msg.what == R.id.auth_login_success) {
            if (loginCallBackFunction != null) {
                loginCallBackFunction!!.onCallBack(AccountManager.getInstance().user.jwt_token)
            }
            webView.reload()
        } else if (msg.what == R.id.auth_login_fail) {
            if (loginCallBackFunction != null) {
                loginCallBackFunction!!.onCallBack("")
            }
            webView.reload()
        } else if (msg.what == R.id.share_success) {
            if (shareCallBackFunction != null) {
                shareCallBackFunction!!.onCallBack("0")
                webView.reload()
            }
        } else if (msg.what == R.id.share_fail) {
            if (shareCallBackFunction != null) {
                shareCallBackFunction!!.onCallBack("-1")
                webView.reload()
            }
        }
    }

    /**
     * An empty or null URL is ignored silently. The Cache-Control max-age=0 header asks for
     * revalidation of this request only. Utils.addSrc rewrites the URL, and initUrl sees that
     * rewritten form.
     */
    private fun loadUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val extraHeaders: MutableMap<String, String?> = HashMap<String, String?>()
        extraHeaders.put("Cache-Control", "max-age=0")
        val url = Utils.addSrc(url)
        LogUtil.d("url:$url")
        webView.loadUrl(url, extraHeaders)
        initUrl(url)
    }

    /**
     * 拨打电话(跳转到拨号界面，用户手动点击拨打)
     *
     * @param uri 电话号码
     */
    private fun callServicePhone(uri: Uri?) {
        // ACTION_DIAL only fills in the dialer, and the user still places the call. Any exception
        // from startActivity is caught and shown as a toast.
        PermissionMgr.checkCallPhonePermission(
            activity,
            object : PermissionMgr.PermissionGrantListener {
                override fun permissionHasGranted(permission: String?) {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, uri))
                    } catch (e: Exception) {
                        toast(CommonUtil.getString(R.string.call_authority))
                    }
                }
            })
    }

    /**
     * An empty LAST_USER value, or one containing "null" anywhere, removes userInfo from the page.
     * Otherwise it is written as a JSON-escaped literal: the stored text {"a":1} becomes
     * "{\"a\":1}" inside the script. On API 19+ this uses evaluateJavascript. Older versions load
     * a javascript: URL and then reload.
     */
    fun refreshLocalStorage() {
        val userInfo = KVDBHelper().getString("LAST_USER", "")
        if (TextUtils.isEmpty(userInfo) || userInfo.contains("null")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                webView.evaluateJavascript("window.localStorage.removeItem('userInfo');", null)
            else {
                webView.loadUrl("javascript:localStorage.removeItem('" + "userInfo" + "');")
                webView.reload()
            }
        } else {
            // 以转义后的JS字符串字面量写入，避免内容中的引号破坏脚本
            val quotedUserInfo = Gson().toJson(userInfo)
            val jsStr = "window.localStorage.setItem('userInfo',$quotedUserInfo);"
            val urlStr = "javascript:localStorage.setItem('userInfo',$quotedUserInfo);"
            LogUtil.d("localStorage:setItem userInfo")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                webView.evaluateJavascript(jsStr, null)
            else {
                webView.loadUrl(urlStr)
                webView.reload()
            }
        }
    }

    companion object {
        /**
         * Used whenever no "cacheMode" argument is given, both in onCreateView and as the default
         * of the manager-based init.
         */
        const val CacheModeDefault = 2

        /**
         * Builds a nested-scroll instance with default cacheMode and does not attach it; the
         * caller adds it to a container.
         */
        fun init(goUrl: String?): WebViewFragment {
            val webFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", goUrl)
            bundle.putBoolean("scroll", true)
            webFragment.setArguments(bundle)
            return webFragment
        }

        /**
         * Builds a non-scrolling instance and puts it into layoutId at once.
         * commitAllowingStateLoss lets this run after the host saved its state, but the
         * transaction may then be lost on restore.
         */
        fun init(
            fragmentManager: FragmentManager, layoutId: Int,
            goUrl: String?, cacheMode: Int = CacheModeDefault
        ): WebViewFragment {
            val webFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", goUrl)
            bundle.putInt("cacheMode", cacheMode)
            webFragment.setArguments(bundle)
            fragmentManager.beginTransaction().replace(
                layoutId,
                webFragment
            ).commitAllowingStateLoss()
            return webFragment
        }

        /**
         * Delay in milliseconds before the first state decision and before reload() forces
         * success.
         */
        private const val ProgressDelay = 1200L
    }
}
