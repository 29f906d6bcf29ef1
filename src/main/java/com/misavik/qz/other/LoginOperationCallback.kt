/*
 * Callback with a single no-argument hook, complete(), for implementers to run.
 */
package com.misavik.qz.other

interface LoginOperationCallback {

    fun complete()

}
