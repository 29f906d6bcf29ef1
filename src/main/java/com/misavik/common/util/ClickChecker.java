package com.misavik.common.util;

import android.view.View;

/**
 * Guards against repeated taps: check returns true (drop the click) when the same view was
 * clicked less than MIN_INTERVAL ms ago.
 */
public class ClickChecker {

    private static final long MIN_INTERVAL = 500;

    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    public static boolean check(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        boolean repeated = id == lastViewId && now - lastClickTime < MIN_INTERVAL;
        if (!repeated) {
            lastClickTime = now;
            lastViewId = id;
        }
        return repeated;
    }
}
