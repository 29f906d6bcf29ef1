/*
 * Fragment wrapping WebDelegate: getUrl stores a URL in the arguments bundle, and onCreate reads
 * it back and passes it to initWebView.
 */
package com.misavik.qz.ui.fragment;

import android.os.Bundle;

import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.delegate.web.WebDelegate;

public class WebFragment extends BaseFragment<WebDelegate> {

    private String goUrl;

    @Override
    protected Class<WebDelegate> getDelegateClass() {
        return WebDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (getArguments() != null) {
            // A bundle lacking the key yields the string "null"; with no arguments at all, goUrl
            // stays Java null when passed on.
            goUrl = getArguments().getString("goUrl", "null");
        }
        viewDelegate.initWebView(goUrl);
    }

    public static WebFragment getUrl(String goUrl) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goUrl", goUrl);
        webFragment.setArguments(bundle);
        return webFragment;
    }

}
