/*
 * Builds a device profile and asks the server for an install scheme URL, which it can later open.
 * On construction the view puts model, OS release, screen metrics and GL renderer/vendor strings
 * into a SchemeInstallBean. After layout it reads an IP address over HTTP on a worker thread, then
 * sends the bean through HomeModel. A response code of 0 stores the returned URL and registers its
 * channel parameter. Code 3000003 clears the saved user and shows an exit dialog. handleScheme
 * does nothing until a success response has set url.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.LinearLayout

import com.google.gson.Gson
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.LogUtil
import com.misavik.commonlib.scheme.JCScheme
import com.misavik.qz.R
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.bean.request.SchemeInstallBean
import com.misavik.qz.databinding.ViewSchemeInstallBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.HomeModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.RendererUtil
import com.misavik.qz.utils.Utils

import java.io.IOException
import java.net.URL
import java.util.Scanner
import java.util.regex.Pattern

class SchemeInstallView : BaseLinearLayout {
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    lateinit var binding: ViewSchemeInstallBinding
    /**
     * Stays null until a response with code "0" assigns it, and handleScheme checks it before use.
     */
    private var url: String? = null
    private val homeModel: HomeModel by lazy { HomeModel() }

    private fun init() {
        binding = ViewSchemeInstallBinding.bind(LinearLayout.inflate(context, R.layout.view_scheme_install, this))
        initView()
    }

    private fun initView() {
        val bean = SchemeInstallBean()
        bean.os = "android"
        bean.dv = Build.MODEL
        bean.sy = "Android " + Build.VERSION.RELEASE
        try {
            val dm = DisplayMetrics()
            // From API 17, getRealMetrics reports the full display size, including system
            // decorations that getMetrics leaves out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                (ActivityStack.getInstance().lastActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(dm)
            } else {
                (ActivityStack.getInstance().lastActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
            }
            bean.sw = dm.widthPixels
            bean.sh = dm.heightPixels
            bean.sp = dm.density
        } catch (ignored: Exception) {
            // A failure here only skips the sw, sh and sp assignments, and the request is still
            // sent.
            ignored.printStackTrace()
        }
        val render = RendererUtil()
        binding.surfaceView.setEGLContextClientVersion(1)
        binding.surfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        binding.surfaceView.setRenderer(render)
        // The GL strings are read inside post, so they hold whatever RendererUtil has set by the
        // time this queued runnable runs.
        binding.surfaceView.post {
            bean.gr = render.gl_renderer
            bean.gv = render.gl_vendor
            // Look up the public IP off the main thread, then request the scheme
            val thread = Thread {
                try {
                    // The "\A" delimiter makes next() return the whole body as one token, and an
                    // empty body gives "".
                    Scanner(URL("http://pv.sohu.com/cityjson?ie=utf-8").openStream(), "UTF-8").useDelimiter("\\A").use { s ->
                        val matcher = Pattern.compile("\"(\\d+.\\d+.\\d+.\\d+)\"").matcher(if (s.hasNext()) s.next() else "")
                        bean.ip = if (matcher.find()) matcher.group(1) else ""
                        LogUtil.d(Gson().toJson(bean))
                        getSchemeByDevice(bean)
                    }
                } catch (e1: IOException) {
                    // On a read failure the bean is only logged and getSchemeByDevice is never
                    // called.
                    LogUtil.d(Gson().toJson(bean))
                }
            }
            thread.start()
        }

    }

    /**
     * Called from the worker thread started in initView, and the subscription is handed to
     * addDisposable.
     */
    internal fun getSchemeByDevice(bean: SchemeInstallBean) {
        addDisposable(
            homeModel.getSchemeParam(bean).subscribe({
            if (it.code != null && "0" == it.code) {
                try {
                    // url is assigned before the parse, so it keeps the new value even if reading
                    // the query fails.
                    url = it.getData().parameter
                    var uri = Uri.parse(url)
                    val queryParameterNames = uri.queryParameterNames
                    for (key in queryParameterNames) {
                        if ("channel" == key) {
                            // If "channel" occurs more than once, getQueryParameter returns its
                            // first value each time round.
                            val value = uri.getQueryParameter(key)
                            LogUtil.d("channel:$value")
                            CommonUtil.addSysMap("X-QZ-SRC", value)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }else if (it.code != null && "3000003" == it.code) {
                AccountManager.getInstance().saveUser(null)
                EventUtils.postMessage(R.id.auth_logout_refresh)
                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
            } else {
                // RxJava routes an exception thrown in the success consumer to the error consumer,
                // so ExceptionHandle receives it.
                throw ApiException(it.errmsg)
            }
        }, {
            ExceptionHandle.handleException(it)
        }))
    }

    fun handleScheme() {
        if (url != null) {
            JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity, url)
        }
    }
}
