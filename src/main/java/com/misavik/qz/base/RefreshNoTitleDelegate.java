/*
 * RefreshDelegate base with a null title view, for list pages without a title bar.
 */
package com.misavik.qz.base;

import android.view.View;

public abstract class RefreshNoTitleDelegate extends RefreshDelegate {
    @Override
    protected View getTitleView() {
        return null;
    }
}
