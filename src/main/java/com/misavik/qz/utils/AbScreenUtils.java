/*
 * Static screen helpers that read DisplayMetrics, either from the default display through
 * WindowManager or from the context's resources, and return sizes in pixels or, when the flag is
 * true, in dp.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关辅助类
 */
public class AbScreenUtils {
    /**
     * Always throws, so the class is used only through its static methods.
     */
    private AbScreenUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取屏幕宽度px
     *
     * @param context
     * @return 屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue dp值
     * @return 对应的px值
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10.3dp at density 2.0
        // gives 20.6 + 0.5 = 21.1, truncated to 21.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @param isMinusStatusBar 为true时返回dp值，否则返回px值
     * @return 屏幕的高度
     */
    public static int getScreenHeight(Context context, boolean isMinusStatusBar) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        if (isMinusStatusBar) {
            // Dividing by density converts to dp and truncates: 1920px at density 3.0 gives 640.
            return (int) (height / outMetrics.density);
        }
        return height;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @param isMinusStatusBar 为true时返回dp值，否则返回px值
     * @return 屏幕宽度 若传入false 和 getScreenWidth(Context context) 一致
     */
    public static int getScreenWidth(Context context, boolean isMinusStatusBar) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        if (isMinusStatusBar) {
            // Same conversion as the height: 1080px at density 2.75 gives 392.7, truncated to 392.
            return (int) (width / outMetrics.density);
        }
        return width;
    }
}
