/*
 * AppDelegate base whose title view is null, for pages without a title bar.
 */
package com.misavik.qz.base;

import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;

public abstract class NoTitleBarDelegate extends AppDelegate {
    @Override
    protected View getTitleView() {
        return null;
    }
}
