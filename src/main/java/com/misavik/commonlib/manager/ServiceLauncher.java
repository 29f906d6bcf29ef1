/*
 * Looks up ARouter providers by route path and hands them back as the caller's expected type.
 */
package com.misavik.commonlib.manager;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceLauncher {
    /**
     * The cast is unchecked: T is inferred at the call site, so a mismatched type fails only where
     * the caller assigns or uses the result.
     */
    public static <T extends IProvider> T getServiceByName(String serviceName) {
        return (T) ARouter.getInstance().build(serviceName).navigation();
    }

    private static boolean check(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (activity.isFinishing()) {
            return false;
        }
        return true;
    }
}
