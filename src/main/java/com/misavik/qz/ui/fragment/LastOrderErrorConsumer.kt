/*
 * Shows a toast on the fragment with the message ExceptionHandle builds from a failed last order
 * request or from a throw in the result consumer.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.retrofit.exception.ExceptionHandle
import io.reactivex.functions.Consumer

internal class LastOrderErrorConsumer<T>(private val bridge: LastOrderBridgeHandler) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        bridge.fragment.toast(ExceptionHandle.handleException(throwable))
    }
}
