/*
 * Network-error and timeout clicks both call onRefresh, a no-op hook for subclasses to override;
 * empty-state clicks do nothing.
 */
package com.misavik.qz.base;

import com.misavik.qz.other.OnLoadSirCallback;

public class LoadSirCallback implements OnLoadSirCallback {

    @Override
    public void onNetErrorClick() {
        onRefresh();
    }

    @Override
    public void onTimeOutClick() {
        onRefresh();
    }

    @Override
    public void onEmptyClick() {

    }

    public void onRefresh() {

    }
}
