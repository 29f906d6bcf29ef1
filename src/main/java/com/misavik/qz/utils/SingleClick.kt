/*
 * Click-throttling extensions: a tap runs the action only if more than time milliseconds have
 * passed since the last handled tap on that same view, read from lastClickTime.
 */
package com.misavik.qz.utils

import android.view.View
import android.widget.Checkable

fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the interval check. With time 800, a tap 500 ms after the last
        // handled one is dropped.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) { //重复点击间隔
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 800) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) { //重复点击间隔
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }
}

// Last click time is kept in the view's tag
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0
