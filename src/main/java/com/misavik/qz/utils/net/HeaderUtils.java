package com.misavik.qz.utils.net;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers sent with every API request. Read afresh per request, so a login, logout or a new
 * channel takes effect on the next call.
 */
public class HeaderUtils {

    public static final String KEY_TOKEN = "token";

    /**
     * App-From is always "android"; X-QZ-SRC is the stored channel (default "android-ydd"); token
     * is the user's jwt_token and is left out when nobody is logged in.
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(Constant.KEY_APP_FROM, "android");
        headers.put(Constant.KEY_CHANNEL, CommonUtil.getSysMap(Constant.KEY_CHANNEL, "android-ydd"));
        if (Utils.checkLogin()) {
            headers.put(KEY_TOKEN, AccountManager.getInstance().getUser().jwt_token);
        }
        return headers;
    }
}
