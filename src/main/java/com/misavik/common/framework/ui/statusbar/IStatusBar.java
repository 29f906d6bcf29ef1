/*
 * Contract for switching status bar icons to dark or back, returning whether the change took
 * effect.
 */
package com.misavik.common.framework.ui.statusbar;

import android.app.Activity;

public interface IStatusBar {
    boolean setStatusBarLightMode(Activity activity, boolean isLightMode);
}
