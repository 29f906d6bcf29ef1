/*
 * Supplies the activity_vr_details_web layout for the VR details web screen. Its progress bar and
 * com.tencent.smtt.sdk WebView are bound from that layout, and initWidget adds nothing beyond the
 * superclass setup.
 */
package com.misavik.qz.ui.home.view;

import android.widget.ProgressBar;

import butterknife.BindView;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.tencent.smtt.sdk.WebView;

public class VRDetailsWebDelegate extends AppDelegate {
    @BindView(R.id.pb_progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.webView)
    public WebView mWebView;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_vr_details_web;
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }
}
