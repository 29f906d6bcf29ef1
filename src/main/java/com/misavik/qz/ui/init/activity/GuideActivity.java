/*
 * Shows the four-page intro pager drawn by GuideDelegate, with swipe-back turned off after the
 * base onCreate runs.
 */
package com.misavik.qz.ui.init.activity;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.init.view.GuideDelegate;

public class GuideActivity extends BaseActivity<GuideDelegate> {
    @Override
    protected Class<GuideDelegate> getDelegateClass() {
        return GuideDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setSwipeBackEnable(false);
    }
}
