/*
 * Returns a new IoMainScheduler on each call, typed to the caller's element type.
 */
package com.misavik.qz.retrofit

object SchedulerUtils {
    fun <T> ioToMain(): IoMainScheduler<T> {
        return IoMainScheduler()
    }
}
