/*
 * String checks for URLs and title-bar flags used when routing links.
 */
package com.misavik.commonlib.scheme;

import android.text.TextUtils;

/**
 * url 处理
 */
public class Utils {
    public static final String SCHEME_URL_PREFIX = "misavik-qz://qz/go?";

    /**
     * Treats null, empty and the text null in any letter case as invalid.
     */
    public static boolean checkUrlInvalid(String url) {
        return TextUtils.isEmpty(url) || url.toLowerCase().equals("null");
    }

    /**
     * Only the exact strings false and true override showShare; anything else, null included,
     * returns it unchanged.
     */
    public static boolean isShowTitleBar(boolean showShare, String showTitleBar) {
        if ("false".equals(showTitleBar)) {
            showShare = false;
        } else if ("true".equals(showTitleBar)) {
            showShare = true;
        }
        return showShare;
    }

    /**
     * 是否是scheme URL
     *
     * @param url
     * @return true 是
     * false 不是
     */
    public static boolean isSchemeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Surrounding whitespace is trimmed before the prefix test, so a URL with leading spaces
        // still counts as a scheme URL.
        url = url.trim();

        return url.startsWith(Utils.SCHEME_URL_PREFIX);
    }
}
