/*
 * Wraps LoadSir so a screen can swap its content for loading, empty, error, network-error or
 * timeout views and back again. A register variant must run first, because every show method and
 * loadLayout read the lateinit loadService that registration assigns; each later registration
 * replaces it. registerLite and registerWebView build smaller callback sets. The full register
 * installs six callbacks and wires the retry buttons. showException and showLiteException pass a
 * throwable through ExceptionHandle and then show either a toast or a status view.
 */
package com.misavik.qz.utils

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.misavik.qz.R
import com.misavik.qz.base.LoadSirCallback
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding
import com.misavik.qz.databinding.LayoutDefaultNetErrorBinding
import com.misavik.qz.databinding.LayoutDefaultTimeoutBinding
import com.misavik.qz.other.OnRefreshCallback
import com.misavik.qz.retrofit.exception.ErrorStatus
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.callback.EmptyCallback
import com.misavik.qz.ui.callback.ErrorCallback
import com.misavik.qz.ui.callback.LoadingCallback
import com.misavik.qz.ui.callback.NetErrorCallback
import com.misavik.qz.ui.callback.ProgressCallback
import com.misavik.qz.ui.callback.TimeoutCallback

class LoadSirUtil {
    private var loadingCallback: Class<out Callback>? = null
    lateinit var loadService: LoadService<*> //加载类
    /**
     * Used by the refresh handler built in the two-argument register. While it is null, a refresh
     * only shows the loading view.
     */
    private var onRefreshCallback: OnRefreshCallback? = null //刷新回调


    /**
     * 设置刷新回调
     */
    fun setOnRefreshCallback(onRefreshCallback: OnRefreshCallback) {
        this.onRefreshCallback = onRefreshCallback
    }

    /**
     * Throws if read before any register call has assigned loadService.
     */
    val loadLayout: View get() = loadService.loadLayout


    /**
     * 注册加载异常视图
     */
    fun registerLite(
        target: Any,
        reloadListener: Callback.OnReloadListener? = null
    ): LoadService<*> {
        // Lite setup has only the error and progress views and starts in progress. Calling
        // showEmptyCallback or showTimeoutCallback after it asks for views that were never added.
        loadService = LoadSir.Builder()
            .addCallback(ErrorCallback())
            .addCallback(ProgressCallback())
            .setDefaultCallback(ProgressCallback::class.java)
            .build()
            .register(target, Callback.OnReloadListener {
                // The reload listener only runs after register has returned, so loadService is
                // assigned by then. Progress is shown before the caller's listener runs, even when
                // that listener is null.
                loadService.showCallback(ProgressCallback::class.java)
                reloadListener?.onReload(it)
            })
        return loadService
    }


    fun showLiteException(throwable: Throwable?) {
        if (throwable == null) return
        ExceptionHandle.handleException(throwable)
        // If content is already showing, the error only becomes a toast so the page is not
        // replaced; otherwise the error view covers it.
        if (loadService.currentCallback == SuccessCallback::class.java) {
            ToastUtils.show(ExceptionHandle.errorMsg)
        } else {
            showErrorCallback()
        }
    }


    fun registerWebView(target: Any, listener: View.OnClickListener): LoadService<*> {
        loadService = LoadSir.Builder()
            .addCallback(ProgressCallback())
            .addCallback(NetErrorCallback())
            .setDefaultCallback(ProgressCallback::class.java)
            .build()
            .register(target)
        // The net-error retry button runs the caller's listener directly, without switching to the
        // progress view first.
        loadService.setCallBack(NetErrorCallback::class.java,
            object : Transport {
                override fun order(context: Context?, view: View?) {
                    val bind = LayoutDefaultNetErrorBinding.bind(view!!)
                    bind.tvDefaultBtn.setOnClickListener(listener)
                }
            })
        return loadService
    }

    /**
     * 注册加载
     * @param loadingCallback 默认是LoadingCallback加载视图,也可以修改为ProgressCallback
     * @param target
     */
    fun register(
        target: Any,
        loadingCallback: Class<out Callback?> = LoadingCallback::class.java
    ): LoadService<*> {
        // onRefresh shows the chosen loading view, then notifies onRefreshCallback if one was set.
        register(target, loadingCallback, object : LoadSirCallback() {
            override fun onRefresh() {
                loadService.showCallback(loadingCallback)
                onRefreshCallback?.onClick()
            }

        })
        // Only this variant restyles the empty view. The three-argument register leaves that view
        // in its default look.
        return setDefaultEmpty()
    }

    /**
     * 注册缺省页面加载
     * @param loadingCallback 加载中的显示方式
     * @param target
     */
    fun register(
        target: Any,
        loadingCallback: Class<out Callback?> = LoadingCallback::class.java,
        loadSirCallback: LoadSirCallback?
    ): LoadService<*> {
        this.loadingCallback = loadingCallback
        // All six callbacks are added so every show method works after this. The default is the
        // given loading view, so the target opens in its loading state.
        loadService = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(NetErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(ProgressCallback())
            .addCallback(TimeoutCallback())
            .setDefaultCallback(loadingCallback)
            .build()
            .register(target)
            .setCallBack(NetErrorCallback::class.java,
                object : Transport {
                    override fun order(context: Context?, view: View?) {
                        val bind = LayoutDefaultNetErrorBinding.bind(view!!)
                        bind.tvDefaultBtn.setOnClickListener {
                            // Retry taps on the net-error and timeout views go to the
                            // LoadSirCallback. With a null callback they do nothing.
                            loadSirCallback?.onNetErrorClick()
                        }
                    }
                })
            .setCallBack(TimeoutCallback::class.java,
                object : Transport {
                    override fun order(context: Context?, view: View?) {
                        val bind = LayoutDefaultTimeoutBinding.bind(view!!)
                        bind.tvDefaultBtn.setOnClickListener {
                            loadSirCallback?.onTimeOutClick()
                        }
                    }
                })
        return loadService
    }

    /**
     * 修改空布局样式
     */
    private fun setDefaultEmpty(): LoadService<*> {
        loadService.setCallBack(EmptyCallback::class.java,
            object : Transport {
                override fun order(context: Context?, view: View?) {
                    val bind = LayoutDefaultEmptyBinding.bind(view!!)
                    // The empty view's button is hidden and its cover image is set to the
                    // empty-box drawable.
                    bind.tvDefaultBtn.visibility = View.GONE
                    Glide.with(context!!)
                        .load(R.drawable.ic_default_box_empty)
                        .into(bind.ivDefaultCover)
                }
            })
        return loadService
    }

    fun showSuccess() {
        // Showing SuccessCallback brings back the target's own content, which the exception
        // methods later check for.
        loadService.showCallback(SuccessCallback::class.java)
    }

    /**
     * 显示超时视图
     */
    fun showTimeoutCallback() {
        loadService.showCallback(TimeoutCallback::class.java)
    }

    fun showNetErrorCallback() {
        loadService.showCallback(NetErrorCallback::class.java)
    }

    fun showErrorCallback() {
        loadService.showCallback(ErrorCallback::class.java)
    }


    fun showEmptyCallback() {
        loadService.showCallback(EmptyCallback::class.java)
    }

    fun showException(throwable: Throwable?) {
        if (throwable == null) return
        // ExceptionHandle leaves its result in errorMsg and errorCode, which are read right below,
        // so handleException must run first.
        ExceptionHandle.handleException(throwable)
        if (loadService.currentCallback == SuccessCallback::class.java) {
            ToastUtils.show(ExceptionHandle.errorMsg)
        } else {
            // For example, a timeout code shows the timeout view and a connect error shows the
            // net-error view. Any other code falls back to the empty view rather than the error
            // view.
            when (ExceptionHandle.errorCode) {
                ErrorStatus.NETWORK_TIMEOUT_ERROR -> showTimeoutCallback()
                ErrorStatus.NETWORK_CONNECT_ERROR -> showNetErrorCallback()
                else -> showEmptyCallback()
            }
        }
    }
}
