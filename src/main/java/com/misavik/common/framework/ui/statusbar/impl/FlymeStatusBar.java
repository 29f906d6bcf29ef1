/*
 * Switches status bar icons between dark and light by editing vendor-specific window layout fields
 * through reflection. The flag bit is read from a static field, set or cleared in the window's own
 * flag field, and the params are written back. Any lookup or access failure is printed and
 * reported as false.
 */
package com.misavik.common.framework.ui.statusbar.impl;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.misavik.common.framework.ui.statusbar.IStatusBar;

import java.lang.reflect.Field;

public class FlymeStatusBar implements IStatusBar {
    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean isLightMode) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The receiver is null because the bit is read from a static field.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isLightMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Reapplies the edited params so the window picks up the changed flag.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
