/*
 * Reads the device's ANDROID_ID secure setting, either through a given context or through the app
 * context that CommonUtil holds.
 */
package com.misavik.qz.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.misavik.common.util.CommonUtil;

/**
 * 设备标识
 */
public class DeviceIdUtil {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId() {
        return getAndroidId(CommonUtil.getmContext());
    }
}
