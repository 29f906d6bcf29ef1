/*
 * Works as a pass-through entry for incoming links. It opens the splash route, records the link's
 * channel parameter and hands the whole URI to JCScheme, then closes itself without setting any
 * content.
 */
package com.misavik.qz.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.LogUtil
import com.misavik.commonlib.scheme.JCScheme

class RouterActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .transparentStatusBar()
            .init()
        // Splash starts first, with no animation, so the app opens even when there is no URI or
        // handling fails.
        ARouter.getInstance().build("/qz/splash").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withTransition(0, 0).navigation(this)
        intent?.let { intent ->
            intent.data?.let { uri ->
                try {
                    val scheme = uri.scheme
                    val host = uri.host
                    val pathSegments = uri.pathSegments
                    val query = uri.query
                    LogUtil.d("Url:$uri,Scheme:$scheme,host:$host,path:$pathSegments,query:$query")
                    //参数处理
                    uri.queryParameterNames.forEach {
                        when (it) {
                            "channel" -> {
                                // Only the channel parameter is used, stored under the X-QZ-SRC
                                // key; other names are ignored.
                                CommonUtil.addSysMap("X-QZ-SRC", uri.getQueryParameter(it))
                            }
                        }
                    }
                    JCScheme.getInstance().handle(this, uri.toString())
                } catch (e: Exception) {
                    // Errors are logged and swallowed so the finish below still runs.
                    LogUtil.e(e.toString())
                }
            }
        }
        finish()
    }
}
