/*
 * Reads display metrics through CommonUtil's stored context, so CommonUtil.init must run first.
 */
package com.misavik.common.util;

public class ScreenUtil {

    public static int getScreenWidth() {
        return CommonUtil.getmContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return CommonUtil.getmContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        final float scale = CommonUtil.getmContext().getResources().getDisplayMetrics()
            .density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    public static float sp2px(float sp) {
        final float scale = CommonUtil.getmContext().getResources()
            .getDisplayMetrics().scaledDensity;
        // Not rounded, unlike dp2px.
        return sp * scale;
    }

}
