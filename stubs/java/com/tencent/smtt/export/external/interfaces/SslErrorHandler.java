// Stand-in for the Tencent X5 web SDK (not served; its engine is a downloaded native core): only
// the members this app calls, backed by the platform android.webkit WebView.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void cancel();
}
