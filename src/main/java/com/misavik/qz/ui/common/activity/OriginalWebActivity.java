/*
 * Routed at "/qz/originalWebView", this screen shows a title bar and a WebView that loads a given
 * URL with JavaScript on and caching off. A progress bar tracks the load. ARouter fills title and
 * url, which are then used for the title bar and for loadUrl.
 */
package com.misavik.qz.ui.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityOriginalWebviewBinding;

@Route(path = "/qz/originalWebView")
public class OriginalWebActivity extends RxBaseActivity {

    private ActivityOriginalWebviewBinding binding;

    public String title;

    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOriginalWebviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Must run before title and url are read.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);
        binding.titleBar.setTitle(title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Every load is fetched from the network, never from the WebView cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the bar just advances, and at 100 it is hidden.
                if (newProgress == 100){
                    binding.progressBar.setVisibility(View.GONE);
                }else
                  binding.progressBar.setProgress(newProgress);
            }
        });
        binding.webView.loadUrl(url);
    }


}
