package com.misavik.qz.utils

import android.content.Context

/**
 * Function form of Context.addEvent in InLineFunction.kt: addEvent(context, name).
 */
fun addEvent(context: Context, name: String) {
    context.addEvent(name)
}
