package com.misavik.qz.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.misavik.common.framework.logic.EventLogic
import com.misavik.common.framework.logic.LogicCallback
import com.misavik.common.framework.ui.activity.view.IDelegate
import com.misavik.common.util.Callback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog presenter: a DialogFragment whose view comes from a delegate, made from delegateClass
 * like in the activity and fragment presenters. Logic results (and EventBus messages once the
 * subclass registers) arrive in onResponse and are split into onSuccess and onFailure. setPercent
 * sizes the window as a share of the screen; doCall hands a value to the callback of setCallback.
 */
abstract class BaseDialog<T : IDelegate> : DialogFragment(), LogicCallback {

    @JvmField
    protected var viewDelegate: T? = null

    private val logics = ArrayList<EventLogic>()
    private var callback: Callback<Any?>? = null
    private var widthPercent = 0f
    private var heightPercent = 0f
    private var gravity = Gravity.CENTER

    protected abstract val delegateClass: Class<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDelegate = delegateClass.newInstance().also { it.setFragment(this) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val delegate = viewDelegate!!
        delegate.create(requireActivity(), inflater, container, savedInstanceState)
        return delegate.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate!!.initWidget()
        onCreate()
    }

    /**
     * Runs once the delegate's views are set up.
     */
    protected open fun onCreate() {
    }

    override fun onStart() {
        super.onStart()
        applyWindowSize()
    }

    /**
     * Window size as a share of the screen (1 = full width or height, 0 or less = wrap content)
     * and its gravity.
     */
    @JvmOverloads
    fun setPercent(widthPercent: Float, heightPercent: Float, gravity: Int = Gravity.CENTER) {
        this.widthPercent = widthPercent
        this.heightPercent = heightPercent
        this.gravity = gravity
        if (isResumed) {
            applyWindowSize()
        }
    }

    private fun applyWindowSize() {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        val width = if (widthPercent > 0) (metrics.widthPixels * widthPercent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        val height = if (heightPercent > 0) (metrics.heightPixels * heightPercent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(gravity)
    }

    @Suppress("UNCHECKED_CAST")
    fun <C> setCallback(callback: Callback<C>) {
        this.callback = callback as Callback<Any?>
    }

    protected fun doCall(obj: Any?) {
        callback?.call(obj)
    }

    fun <L : EventLogic> findLogic(logic: L): L {
        logics.add(logic)
        return logic
    }

    override fun call(msg: Message) {
        onResponse(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(message: Message) {
        onResponse(message)
    }

    /**
     * An InfoResult goes to onSuccess or onFailure by its code; anything else (an error) to
     * onFailure with a null code and the NetworkError text.
     */
    protected open fun onResponse(msg: Message) {
        val obj = msg.obj
        if (obj is InfoResult<*>) {
            if (obj.isSuccess) {
                onSuccess(msg.what, obj.data, obj.code)
            } else {
                onFailure(msg.what, obj.data, obj.code, obj.errmsg)
            }
        } else {
            onFailure(msg.what, obj, null, NetworkError.errorMsg(requireActivity().applicationContext, obj))
        }
    }

    protected open fun onSuccess(what: Int, obj: Any?, code: String?) {
    }

    protected open fun onFailure(what: Int, obj: Any?, code: String?, errorMsg: String?) {
    }

    override fun onDestroy() {
        for (logic in logics) {
            logic.unregister()
        }
        logics.clear()
        viewDelegate?.onDestroy()
        super.onDestroy()
    }
}
