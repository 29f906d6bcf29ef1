/*
 * Uses ConnectivityManager's active network to tell whether the device is connected, and whether
 * that connection is Wi-Fi.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.misavik.common.util.CommonUtil;

/**
 * 网络状态
 */
public class NetUtils {

    public static boolean isNetworkAvailable() {
        // Takes the app context from CommonUtil, so no caller context is needed.
        NetworkInfo info = getActiveNetworkInfo(CommonUtil.getmContext());
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both return null, which callers treat as
        // not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
