// Stand-in for the Chuanglan Shanyan one-key login SDK (not served; needs the carrier network):
// only the members this app calls, plus test hooks. There is no auth page: with a token set
// through setLoginToken, the page "opens" and its login button is taken at once; without one,
// init, number prefetch and the auth page all fail. Listeners are called on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_READY = 1022;
    private static final int CODE_UNAVAILABLE = 1023;
    private static final String MSG_UNAVAILABLE = "one-key login is not available";

    private static final OneKeyLoginManager sInstance = new OneKeyLoginManager();
    /**
     * The token result the login hands back; null (the default) means one-key login is unavailable.
     */
    private static String sLoginToken;

    private ActionListener mActionListener;
    private OpenLoginAuthListener mOpenLoginAuthListener;
    private OneKeyLoginListener mOneKeyLoginListener;

    public static OneKeyLoginManager getInstance() {
        return sInstance;
    }

    /**
     * Test hook: the token result (JSON) that a login hands back with code 1000; null makes
     * one-key login unavailable.
     */
    public static void setLoginToken(String tokenResult) {
        sLoginToken = tokenResult;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        final boolean ready = sLoginToken != null;
        post(() -> listener.getInitStatus(ready ? CODE_READY : CODE_UNAVAILABLE, ready ? "init ok" : MSG_UNAVAILABLE));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        final boolean ready = sLoginToken != null;
        post(() -> listener.getPhoneInfoStatus(ready ? CODE_READY : CODE_UNAVAILABLE, ready ? "prefetch ok" : MSG_UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    public void setOnClickPrivacyListener(OnClickPrivacyListener listener) {
    }

    /**
     * Sets the auth page's privacy checkbox, which the action listener hears as type 2.
     */
    public void setCheckBoxValue(boolean checked) {
        if (mActionListener != null) {
            mActionListener.ActionListner(2, checked ? 1 : 0, "");
        }
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mOpenLoginAuthListener = openListener;
        mOneKeyLoginListener = loginListener;
        final String token = sLoginToken;
        post(() -> {
            if (mOpenLoginAuthListener == null) {
                return;
            }
            if (token == null) {
                mOpenLoginAuthListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
                return;
            }
            mOpenLoginAuthListener.getOpenLoginAuthStatus(CODE_SUCCESS, "auth page opened");
            if (mOneKeyLoginListener != null) {
                mOneKeyLoginListener.getOneKeyLoginStatus(CODE_SUCCESS, token);
            }
        });
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        mActionListener = null;
        mOpenLoginAuthListener = null;
        mOneKeyLoginListener = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
