/*
 * Binds a detail page's option bar, WebView, progress bar, and like and collect views to a
 * ShelterGuideDetailDelegate, then releases them on unbind. The ids ll_option, webView and
 * pb_progress are bound with the same classes for StrategyDetailDelegate.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public class ShelterGuideDetailDelegate_ViewBinding implements Unbinder {
    private ShelterGuideDetailDelegate target;

    public ShelterGuideDetailDelegate_ViewBinding(ShelterGuideDetailDelegate target, View source) {
        this.target = target;

        target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        // This is the platform android.webkit.WebView, unlike the one bound for
        // VRDetailsWebDelegate.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", ImageTextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", ImageTextView.class);
    }

    @Override
    public void unbind() {
        // Taking and nulling the target first lets a second unbind call fail with
        // IllegalStateException.
        ShelterGuideDetailDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOption = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.tvLike = null;
        target.tvCollect = null;
    }
}
