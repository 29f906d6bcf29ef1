package com.misavik.qz.utils;

import android.content.Context;

import com.geetest.captcha.GTCaptcha4Client;
import com.misavik.common.util.LogUtil;

/**
 * 极验行为验证：init(context) 后 showCaptcha 弹出验证，通过后把结果交给 CallBack，页面销毁时调用 onDestory
 */
public class GUtils {

    private static final String CAPTCHA_ID = "YOUR_CAPTCHA_ID";

    private static GUtils sInstance;

    private GTCaptcha4Client gtCaptcha4Client;

    private GUtils() {
    }

    public static GUtils getInstance() {
        if (sInstance == null) {
            synchronized (GUtils.class) {
                if (sInstance == null) {
                    sInstance = new GUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads the captcha for this page ahead of time; the client is tied to the given context.
     */
    public void init(Context context) {
        gtCaptcha4Client = GTCaptcha4Client.getClient(context).init(CAPTCHA_ID);
    }

    /**
     * @param type     验证场景(1:登录/密码 2:手机号相关)，都使用同一个验证
     * @param callBack 验证通过的回调，参数为验证结果
     */
    public void showCaptcha(int type, CallBack callBack) {
        if (gtCaptcha4Client == null) {
            return;
        }
        gtCaptcha4Client
                .addOnSuccessListener((status, response) -> {
                    // status false means the user answered wrongly; the captcha stays open for a retry.
                    if (status && callBack != null) {
                        callBack.Success(response);
                    }
                })
                .addOnFailureListener(error -> LogUtil.e("captcha type " + type + " failed: " + error))
                .verifyWithCaptcha();
    }

    public void onDestory() {
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
            gtCaptcha4Client = null;
        }
    }

    public interface CallBack {
        void Success(String validate);
    }
}
