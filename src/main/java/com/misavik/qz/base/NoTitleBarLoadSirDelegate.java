/*
 * LoadSirDelegate base that returns a null title view.
 */
package com.misavik.qz.base;

import android.view.View;

public abstract class NoTitleBarLoadSirDelegate extends LoadSirDelegate {
    @Override
    protected View getTitleView() {
        return null;
    }
}
