/*
 * Static helpers that open pages through ARouter by path, each building a postcard, adding extras,
 * flags or a transition, then calling navigation. The methods without an Activity argument call
 * navigation with none, while gotoMainActivity and gotoMainActivityWithAlphaAnimation pass the
 * caller's activity, the latter with a NavCallback so the caller can react to the outcome.
 */
package com.misavik.commonlib.manager;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.R;
import com.misavik.commonlib.constant.IntentPath;
import com.misavik.commonlib.util.IntentExtra;

public class ActivityLauncher {
    /**
     * 跳到web页面
     * @param url
     */
    public static void gotoWebActivity(String url,boolean canRefresh) {
        // Passes true for showShare and an empty title; canRefresh goes on to become the
        // showTitleBar extra.
        gotoWebActivity(url, true, "", canRefresh);
    }


    public static void gotoSplashActivity() {
        ARouter.getInstance()
                .build(IntentPath.SPLASH)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * 跳到web页面
     * @param url
     * @param showShare
     * @param name
     */
    public static void gotoWebActivity(String url, boolean showShare, String name, boolean canRefresh) {
        // Sends url and titleName as string extras and canRefresh under the key showTitleBar; the
        // target is the literal path /qz/CommonWebActivity, not one of the IntentPath constants.
        ARouter.getInstance()
                .build("/qz/CommonWebActivity")
                .withString("url", url)
                .withString("titleName", name)
                .withBoolean("showTitleBar", canRefresh)
                .navigation();
    }

    /**
     * The two anim resources become the enter and exit transition, applied when navigation runs
     * from the given activity.
     */
    public static void gotoMainActivityWithAlphaAnimation(Activity context, NavCallback callback) {
        ARouter.getInstance()
                .build(IntentPath.MAIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withTransition(R.anim.com_alpha_see, R.anim.com_alpha_gone)
                .navigation(context, callback);
    }

    /**
     * Puts the content URL and send id under the IntentExtra keys, which the push page must read
     * with the same names.
     */
    public static void gotoEmptyPushActivity(String url, String sendId) {
        ARouter.getInstance()
                .build(IntentPath.EMPTY_PUSH)
                .withString(IntentExtra.EXTRA_CONTENT_URL, url)
                .withString(IntentExtra.EXTRA_SENDID, sendId)
                .navigation();
    }

    public static void gotoMainActivity(Activity activity) {
        ARouter.getInstance()
                .build(IntentPath.MAIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(activity);
    }
}
