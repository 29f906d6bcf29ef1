/*
 * Lets a host receive the events of a Tencent X5 web view through one object: setup via onInit,
 * title, progress and page-finished updates, URL interception, SSL errors and load errors.
 * Implementers must handle both overloads of shouldOverrideUrlLoading and onReceivedError. One
 * takes a plain URL or error code, and the other takes WebResourceRequest objects.
 */
package com.misavik.qz.other

import com.misavik.qz.widget.jsbridge.X5BridgeWebView
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

interface OnWebStateCallback {

    fun onInit(webView: X5BridgeWebView)

    fun onReceivedTitle(title: String?)

    fun onPageFinished(view: WebView?, url: String?)

    fun onProgressChanged(progress: Int)

    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean

    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean

    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)

    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)

    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

}
