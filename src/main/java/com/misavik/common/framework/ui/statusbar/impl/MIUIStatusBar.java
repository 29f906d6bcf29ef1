/*
 * Switches status bar text to dark or back through a vendor window method reached by reflection.
 * It reads the dark-mode flag from a vendor layout-params class, then calls setExtraFlags(value,
 * mask) on the window's runtime class. A missing class, field or method is printed and yields
 * false.
 */
package com.misavik.common.framework.ui.statusbar.impl;

import android.app.Activity;
import android.view.Window;

import com.misavik.common.framework.ui.statusbar.IStatusBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MIUIStatusBar implements IStatusBar {
    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean isLightMode) {
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags =
                        clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isLightMode) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    // A value of 0 with the flag as the mask clears only that bit and leaves the
                    // other extra flags alone.
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
