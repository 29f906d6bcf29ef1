/*
 * Reports whether an app with a given package name is installed by scanning the package list from
 * PackageManager, and returns one of three State values. The constants hold the package names of
 * the WeChat, Sina Weibo and QQ apps.
 */
package com.misavik.qz.share.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.misavik.qz.share.State;

import java.util.ArrayList;
import java.util.List;

public class AppExistUtils {
    /**
     * 微信包名
     */
    public static final String APP_WEIXIN = "com.tencent.mm";

    /**
     * 微博包名
     */
    public static final String APP_SINA_WEIBO = "com.sina.weibo";

    /**
     * QQ包名
     */
    public static final String APP_QQ = "com.tencent.mobileqq";

    /**
     * Returns STATE_APP_EXIST on an exact package-name match, and STATE_APP_NOT_EXIST when there
     * is none, including when getInstalledPackages returns null. Returns STATE_APP_UNKNOWN_EXIST
     * if any exception is thrown, for example with a null context.
     */
    public static State checkAppExistState(Context context, String packageName) {
        State state;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package details, and only packageName is read.
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
            List<String> packageNames = new ArrayList<>();
            // 判断系统中安装的所有的应用程序的包名是否有此包名
            if (packageInfoList != null) {
                for (int i = 0; i < packageInfoList.size(); i++) {
                    String name = packageInfoList.get(i).packageName;
                    packageNames.add(name);
                }
            }

            if (packageNames.contains(packageName)) {
                state = State.STATE_APP_EXIST;
            } else {
                state = State.STATE_APP_NOT_EXIST;
            }
        } catch (Exception e) {
            state = State.STATE_APP_UNKNOWN_EXIST;
            e.printStackTrace();
        }
        return state;
    }

}
