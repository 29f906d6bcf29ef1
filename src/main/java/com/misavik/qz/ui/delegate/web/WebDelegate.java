/*
 * Hosts a single WebView screen without a title bar. getContentLayout inflates the view binding,
 * and initWebView, called afterwards by the owning fragment with a URL, configures the view,
 * installs clients and starts the load. Link clicks load back into the same view and certificate
 * errors stop loading. The progress bar tracks page progress, and the received page title is
 * pushed to the delegate's title text.
 */
package com.misavik.qz.ui.delegate.web;

import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FargmentWebBinding;

public class WebDelegate extends NoTitleBarDelegate {
    /**
     * Created in getContentLayout; initWebView and both client callbacks dereference it, so it
     * must be inflated before initWebView runs.
     */
    public FargmentWebBinding binding;
    private WebSettings mWebSettings;

    @Override
    public Object getContentLayout() {
        binding=FargmentWebBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    public void initWebView(String goUrl) {
        mWebSettings = binding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Pages are always fetched from the network rather than the HTTP cache, whatever the
        // app-cache settings above allow.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书错误时停止加载

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (null == binding.pbWebfragment)
                    return;

                // At 100 the bar is hidden; any lower value, for example 40, shows the bar and
                // sets it to 40.
                if (newProgress >= 100) {
                    binding.pbWebfragment.setVisibility(View.GONE);
                } else {
                    binding.pbWebfragment.setVisibility(View.VISIBLE);
                    binding.pbWebfragment.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
            }

        });
        binding.webView.loadUrl(goUrl);
    }
}
