/*
 * Three no-argument click hooks, one each for the empty, timeout and network-error states.
 */
package com.misavik.qz.other

interface OnLoadSirCallback {

    fun onEmptyClick()

    fun onTimeOutClick()

    fun onNetErrorClick()

}
