/*
 * Shows a guide article in a WebView with a like and collect bar beneath it. initWidget binds the
 * layout, sets the title and a right-hand menu icon, then configures the WebView; the host loads
 * the page and, once details arrive, passes them to bindInfo. setLike and setCollect flip the
 * flags and counts on the given result object in place and redraw the matching counter. The web
 * clients drive the progress bar and route main-frame failures and blank pages to showLoadError.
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
import com.misavik.qz.api.home.bean.ShelterGuideDetailRes;
import com.misavik.qz.databinding.ActivityShelterGuideDetailBinding;
import com.misavik.qz.utils.Utils;

public class ShelterGuideDetailDelegate extends AppDelegate {
    /**
     * Filled in initWidget before initWebView runs, which needs it.
     */
    public ActivityShelterGuideDetailBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_shelter_guide_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityShelterGuideDetailBinding.bind(getContentView());
        setRightImage(R.drawable.icon_more_black);
        setTitleText(CommonUtil.getString(R.string.shelter_guide_title));
        initWebView();
    }

    /**
     * A null result hides the whole option row; otherwise counts are formatted and each icon
     * reflects the current liked and collected state.
     */
    public void bindInfo(ShelterGuideDetailRes result) {
        if (result != null) {
            binding.llOption.setVisibility(View.VISIBLE);
            binding.tvLike.setText(Utils.getFormatCount(result.getLikes()));
            binding.tvLike.setDrawable(result.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
            binding.tvCollect.setText(Utils.getFormatCount(result.getCollect()));
            binding.tvCollect.setDrawable(result.getIs_collect() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_normal, getActivity());
        } else {
            binding.llOption.setVisibility(View.GONE);
        }
    }

    /**
     * The bean is updated before the views, and the redraw below reads it back, so it must report
     * the new state: the setter takes 1 for unliked and 2 for liked.
     */
    public void setLike(ShelterGuideDetailRes result) {
        if (result.getIs_likes()) {
            result.setIs_likes(1);
            result.setLikes(result.getLikes() - 1);
        } else {
            result.setIs_likes(2);
            result.setLikes(result.getLikes() + 1);
            String[] tips = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is below 1, so the index stays within the array; with four tips a draw
            // of 0.8 gives 3.
            int index = (int) (Math.random() * tips.length);
            showToast(tips[index]);
        }
        binding.tvLike.setText(Utils.getFormatCount(result.getLikes()));
        binding.tvLike.setDrawable(result.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    /**
     * Mirrors setLike with the same 1 and 2 codes, but shows a toast in both directions.
     */
    public void setCollect(ShelterGuideDetailRes result) {
        if (result.getIs_collect()) {
            result.setIs_collect(1);
            result.setCollect(result.getCollect() - 1);
            showToast(CommonUtil.getString(R.string.uncollect_tip));
        } else {
            result.setIs_collect(2);
            result.setCollect(result.getCollect() + 1);
            showToast(CommonUtil.getString(R.string.collect_tip));
        }
        binding.tvCollect.setText(Utils.getFormatCount(result.getCollect()));
        binding.tvCollect.setDrawable(result.getIs_collect() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_normal, getActivity());
    }

    private void initWebView() {
        // Takes focus so the page can receive key and input events.
        binding.webView.requestFocus();
        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //网页内容的渲染方式
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false);  // 关闭内置缩放
        settings.setDisplayZoomControls(false); // 隐藏webview 缩放按钮
        settings.setUseWideViewPort(true); // 支持viewport
        settings.setSupportMultipleWindows(false);  // 不支持多窗口
        //设置自适应屏幕，两者合用
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(
                WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Mode 0 is Context.MODE_PRIVATE, so the cache, database and geolocation folders are
        // private app directories.
        settings.setAppCachePath(getActivity().getDir("appcache", 0).getPath());
        settings.setDatabasePath(getActivity().getDir("databases", 0).getPath());
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDefaultTextEncodingName("utf-8");
        // The app token is appended to the stock user agent, so servers still see the default
        // WebView identifier.
        settings.setUserAgentString(settings.getUserAgentString() + " qz/v1.7.0");
        // setMixedContentMode exists only from API 21; on those versions, HTTP resources are never
        // loaded into HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (null == binding.pbProgress) {
                    return;
                }
                // Full progress hides the bar; lower values keep it visible at the reported
                // percentage.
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
                // A page whose URL contains about:blank is treated as a failed load and reported
                // with null rather than false.
                if (url.contains("about:blank")) {
                    showLoadError(null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures reach showLoadError, so a broken image or script leaves
                // the page on screen.
                if (request.isForMainFrame()) {
                    showLoadError(false);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showLoadError(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown over an invalid
                // certificate.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default returns false, so the WebView itself follows links within this view.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // This also fires for any sub-resource answering with status 400 or higher, such
                // as an image, so showLoadError is called only for the main frame.
                super.onReceivedHttpError(view, request, errorResponse);
                //当sdk>android 6时候走此方法判断页面是否加载成功
                if (request.isForMainFrame()) {
                    showLoadError(false);
                }
            }
        });
    }
}
