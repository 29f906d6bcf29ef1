package com.misavik.commonlib.widget.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of a BridgeWebView: injects the bridge script each time a page has loaded, then
 * lets the web view send its waiting messages. Subclasses override the usual WebViewClient
 * methods and call super.onPageFinished. The BridgeCallBack is the page owner, which registers
 * its handlers on the web view itself.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView, BridgeCallBack bridgeCallBack) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BridgeWebView.BRIDGE_SCRIPT, null);
        webView.onBridgeLoaded();
    }
}
