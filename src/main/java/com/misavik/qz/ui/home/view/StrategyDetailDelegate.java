/*
 * Builds the strategy-detail screen. initWidget creates the view binding, sets the share icon and
 * the title, and configures the embedded WebView with progress and error callbacks. bindInfo,
 * setLike and setCollect all read the binding that initWidget assigns, so they must run after it.
 * These three methods show or hide the like/collect bar and keep its two icons in step with the
 * flags on a StrategyDetail. Main-page load failures from the WebView are passed to the base
 * delegate's showLoadError.
 */
package com.misavik.qz.ui.home.view;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.StrategyDetail;
import com.misavik.qz.databinding.ActivityStrategyDetailBinding;

public class StrategyDetailDelegate extends AppDelegate {
    /**
     * Assigned in initWidget and null until then, so every other method here depends on that call
     * having run first.
     */
    public ActivityStrategyDetailBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_strategy_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // The binding must exist before initWebView runs, because initWebView reads
        // binding.webView.
        binding = ActivityStrategyDetailBinding.bind(getContentView());

        setRightImage(R.drawable.icon_share_black);
        setTitleText(CommonUtil.getString(R.string.decoration_strategy_title));

        initWebView();
    }

    /**
     * 绑定数据
     */
    public void bindInfo(StrategyDetail strategyDetail) {
        // A null detail hides the whole like/collect bar instead of leaving icons from an earlier
        // bind visible.
        if (strategyDetail != null) {
            binding.llOption.setVisibility(View.VISIBLE);
            binding.ivLike.setImageResource(strategyDetail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal);
            binding.ivCollect.setImageResource(strategyDetail.getIs_collect() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_normal);
        } else {
            binding.llOption.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞
     */
    public void setLike(StrategyDetail strategyDetail) {
        // Toggles the like flag: when getIs_likes reports true it writes 2, otherwise 1, and only
        // the switch to liked shows a toast. The icon is then redrawn from getIs_likes, so it
        // shows whatever the bean reports after the write.
        if (strategyDetail.getIs_likes()) {
            strategyDetail.setIs_likes(2);
        } else {
            strategyDetail.setIs_likes(1);
            String[] array = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is in [0, 1), so the index is in [0, length); with 3 strings, a random
            // 0.7 gives index 2. An empty array makes index 0 out of bounds, and this line throws.
            showToast(array[(int) (Math.random() * array.length)]);
        }
        binding.ivLike.setImageResource(strategyDetail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal);
    }

    /**
     * 收藏
     */
    public void setCollect(StrategyDetail strategyDetail) {
        // Same toggle as setLike, but a toast is shown in both directions, with separate texts for
        // collecting and uncollecting.
        if (strategyDetail.getIs_collect()) {
            strategyDetail.setIs_collect(2);
            showToast(CommonUtil.getString(R.string.uncollect_tip));
        } else {
            strategyDetail.setIs_collect(1);
            showToast(CommonUtil.getString(R.string.collect_tip));
        }
        binding.ivCollect.setImageResource(strategyDetail.getIs_collect() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_normal);
    }

    private void initWebView() {
        binding.webView.requestFocus();

        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setSavePassword(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);                            //不支持缩放
        webSetting.setBuiltInZoomControls(false);                    //不显示放大缩小
        webSetting.setDisplayZoomControls(false);

        webSetting.setUseWideViewPort(true);                         // 自适应手机屏幕
        webSetting.setSupportMultipleWindows(false);                 //不支持多窗口
        webSetting.setLoadWithOverviewMode(true);                    //页面自适应手机屏幕

        webSetting.setBlockNetworkImage(false);                      //设置为false，才能显示网络图片。
        webSetting.setLoadsImagesAutomatically(true);                //设置自动加载图片
        // The app cache, databases and geolocation data below live in private app directories from
        // getDir with mode 0 (MODE_PRIVATE). LOAD_NO_CACHE still makes each page load go to the
        // network.
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(getActivity().getDir("appcache", 0).getPath());
        webSetting.setDatabasePath(getActivity().getDir("databases", 0).getPath());
        webSetting.setJavaScriptEnabled(true);                       //启用js
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);//插件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);   //js可以自动打开windows
        webSetting.setGeolocationEnabled(true);
        webSetting.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setDefaultTextEncodingName("utf-8");              //设置编码格式
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " " + "qz/v1.7.0");
        // setMixedContentMode exists only from API 21 on; with NEVER_ALLOW, an HTTPS page cannot
        // load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Returns early when the binding has no progress bar, so progress updates are then
                // dropped.
                if (binding.pbProgress == null) {
                    return;
                }
                // At 100 the bar is hidden; any lower value, such as 40, shows the bar and sets it
                // to 40.
                if (newProgress >= 100) {
                    binding.pbProgress.setVisibility(View.GONE);
                } else {
                    binding.pbProgress.setVisibility(View.VISIBLE);
                    binding.pbProgress.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load whose URL contains about:blank is reported with a null argument,
                // while the error callbacks below pass false.
                if (url.contains("about:blank")) {
                    showLoadError(null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //视为页面不存在
                if (request.isForMainFrame()) {
                    // Only failures of the main page are reported; a failing image or script
                    // inside the page is ignored.
                    showLoadError(false);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This overload carries no request, so it cannot tell main-frame failures from
                // subresource failures, and every error it receives is reported.
                super.onReceivedError(view, errorCode, description, failingUrl);
                //视为无网络
                showLoadError(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有误时取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default result leaves all link navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                //状态码有误
                if (request.isForMainFrame()) {
                    // HTTP error statuses (400 and above) on subresources are ignored, matching
                    // onReceivedError above.
                    showLoadError(false);
                }
            }

        });
    }

}
