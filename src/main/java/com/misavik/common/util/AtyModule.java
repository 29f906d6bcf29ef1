package com.misavik.common.util;

import android.app.Activity;

import com.misavik.common.framework.ui.widget.ToastHelper;

/**
 * Warns when a sensitive screen (the login page) goes to the background on its own, for
 * instance because another app covered it. The screen clears canRun before its own navigations
 * (login, agreement links, back), so only unexpected pauses show the warning; onResume arms the
 * check again.
 */
public class AtyModule {

    private static AtyModule sInstance;

    private boolean canRun = true;

    public static synchronized AtyModule getinstance() {
        if (sInstance == null) {
            sInstance = new AtyModule();
        }
        return sInstance;
    }

    public void setCanRun(boolean canRun) {
        this.canRun = canRun;
    }

    public void onPause(Activity activity) {
        if (canRun && !activity.isFinishing()) {
            ToastHelper.showToast(activity, "应用已切换至后台运行，请注意账号安全");
        }
    }

    public void onResume() {
        canRun = true;
    }
}
