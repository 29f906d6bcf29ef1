/*
 * Base LinearLayout for custom views that collects Rx subscriptions and clears them when the view
 * leaves the window, and lazily provides a LoadSirUtil.
 */
package com.misavik.qz.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.misavik.common.util.action.ResourceAction
import com.misavik.common.util.action.ToastAction
import com.misavik.qz.utils.LoadSirUtil
import com.misavik.qz.utils.action.MMKVAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseLinearLayout : LinearLayout, MMKVAction, ResourceAction, ToastAction {
    protected constructor(context: Context?) : super(context)
    protected constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    protected val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    protected val loadSir: LoadSirUtil by lazy {
        LoadSirUtil()
    }

    /**
     * Null disposables are ignored, so callers may pass a subscribe result that might be absent.
     */
    fun addDisposable(disposable: Disposable?) {
        if (disposable != null)
            compositeDisposable.add(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, keeps the container usable, so a view attached again can add new
        // subscriptions.
        compositeDisposable.clear()
    }
}
