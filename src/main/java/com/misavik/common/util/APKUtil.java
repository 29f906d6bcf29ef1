package com.misavik.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.misavik.common.App;

import java.io.File;
import java.math.BigDecimal;

/**
 * Small device and formatting helpers.
 */
public class APKUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideSoftInputFromWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInputFromWindow(activity, view);
    }

    public static void hideSoftInputFromWindow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Counts for likes, collects and comments: up to 9999 as is, above that in units of ten
     * thousand with one decimal and "w", e.g. 12345 gives "1.2w".
     */
    public static String changeCollect(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "w";
    }

    /**
     * Same as changeCollect(int) for counts that come as text; text that is no number is returned
     * unchanged, null or empty as "0".
     */
    public static String changeCollect(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        try {
            return changeCollect(Integer.parseInt(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * Text size (sp) for a coupon amount with the given number of characters: the longer the
     * amount, the smaller the text, so it fits the coupon face.
     */
    public static int getMoneyTextSize(int length) {
        if (length <= 3) {
            return 28;
        } else if (length == 4) {
            return 24;
        } else if (length == 5) {
            return 20;
        }
        return 16;
    }

    /**
     * Text size (sp) for a gift coupon's text, chosen by its length like getMoneyTextSize.
     */
    public static int getTextSize(String text) {
        int length = text == null ? 0 : text.length();
        if (length <= 2) {
            return 24;
        } else if (length <= 4) {
            return 18;
        }
        return 14;
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app's external cache dir when external storage is mounted, else the internal one, with
     * uniqueName appended (not created here).
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }

    /**
     * True for a debuggable build of the app; false before App has been created.
     */
    public static boolean isDebug() {
        App app = App.getInstance();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The action key of a scheme url ("...?action=QZ_VR&..." gives "QZ_VR"); "" when there is none.
     */
    public static String actionUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        if (query < 0) {
            return "";
        }
        for (String pair : url.substring(query + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && "action".equals(kv[0].trim())) {
                return kv[1].trim();
            }
        }
        return "";
    }
}
