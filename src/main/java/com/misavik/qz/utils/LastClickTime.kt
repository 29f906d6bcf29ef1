package com.misavik.qz.utils

import android.view.View

// Function forms of the lastClickTime view tag from SingleClick.kt, callable both as
// getLastClickTime(view) / setLastClickTime(view, time) and as view.getLastClickTime() /
// view.setLastClickTime(time).

fun getLastClickTime(view: View): Long = view.lastClickTime

fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

@JvmName("getLastClickTimeOf")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

@JvmName("setLastClickTimeOf")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}
