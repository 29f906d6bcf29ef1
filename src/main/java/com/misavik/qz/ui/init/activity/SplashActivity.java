/*
 * Launch screen that asks once for privacy consent, then registers or refreshes the device through
 * AuthLogic. It requests an ad and waits at most SPLASH_DURATION ms before routing to the user
 * guide or the main screen. The pending timer in mHandler is shared state: while it is set, an ad
 * result is still wanted, and it is cancelled when the ad arrives first, so only one of the two
 * paths moves on. For one install channel it also sends a signed activation request on a
 * background thread.
 */
package com.misavik.qz.ui.init.activity;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.didichuxing.doraemonkit.DoKit;
import com.meituan.android.walle.WalleChannelReader;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.util.RunUiThread;
import com.misavik.qz.AppDroid;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.Ad;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.init.dialog.PolicyDialog;
import com.misavik.qz.ui.init.util.AdvertisementManager;
import com.misavik.qz.ui.init.view.SplashDelegate;
import com.misavik.qz.utils.HttpUtils;
import com.misavik.qz.utils.MD5Utils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.action.MMKVAction;

import java.net.URLEncoder;

@Route(path = "/qz/splash")
public class SplashActivity extends BaseActivity<SplashDelegate> implements MMKVAction {
    /**
     * Milliseconds to wait for the ad: with 3000, jump() runs after three seconds if no ad has
     * arrived.
     */
    final int SPLASH_DURATION = 3000;
    AuthLogic authLogic;

    /**
     * Non-null only while the timeout is pending. dealwith, onSuccess and onAdSuccess read it to
     * decide which path continues.
     */
    private RunUiThread.Message mHandler;

    @Override
    protected Class<SplashDelegate> getDelegateClass() {
        return SplashDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setSwipeBackEnable(false);
        authLogic = findLogic(new AuthLogic(this));
        // 防止启动App多次
        if (!isTaskRoot()) {
            finish();
            return;
        }
        if (getDoKit()) {
            // 显示DoKit插件
            DoKit.show();
        } else {
            DoKit.hide();
        }
        // Until the stored flag is true, the dialog must be accepted before any setup runs. Reject
        // closes the splash; allow stores the flag and takes the same path as a returning user.
        boolean allowPrivacyPolicy = CommonUtil.getSysBoolMap("policy_allow", false);
        if (!allowPrivacyPolicy) {
            PolicyDialog.newInstance(new PolicyDialog.PolicyCallBack() {
                @Override
                public void allow() {
                    CommonUtil.addSysBoolMap("policy_allow", true);
                    checkReadSDCardPermission();
                }

                @Override
                public void reject() {
                    finish();
                }
            }).show(getSupportFragmentManager(), "PolicyDialog");
            // Return here so that setup waits for the dialog's answer.
            return;
        }
        checkReadSDCardPermission();
        LogUtil.d("qz SplashActivity 启动");
    }

    private void dealwith() {
        initUmengXm(true);

        // The null check keeps a second call from starting a second timer and a second ad request.
        if (mHandler == null) {
            mHandler = RunUiThread.run(() -> {
                // When the timer fires first, it clears mHandler, so the check in onSuccess drops
                // a late ad result.
                mHandler = null;
                jump();
            }, SPLASH_DURATION);
            authLogic.getAd();
        }
    }

    @Override
    protected void onSuccess(int flag, Object bean, String message) {
        super.onSuccess(flag, bean, message);
        if (flag == R.id.get_ad) {
            // The ad is used only while the timer is still pending and the activity is alive;
            // after the timeout, jump() has already run.
            if (!isFinishing() && mHandler != null) {
                onAdSuccess((Ad) bean);
            }
        }
    }

    private void onAdSuccess(Ad ad) {
        if (mHandler != null) {
            mHandler.cancel();
            mHandler = null;
        }
        boolean isShow = new AdvertisementManager().start(SplashActivity.this, ad);
        // If the manager reports that no ad was shown, jump() routes at once.
        if (!isShow) {
            jump();
        }
    }

    @Override
    protected void onFailure(int flag, Object bean, String message, String code) {
        super.onFailure(flag, bean, message, code);
    }

    private void jump() {
        // Both flags default to true. On a fresh install first_launch is true, so the user goes to
        // the guide. With first_launch false and first_select false, the user goes to the main
        // screen. With first_launch false and first_select true, the guide is shown once and
        // first_select is stored as false.
        boolean isFirstLaunch = CommonUtil.getSysBoolMap("first_launch", true);
        boolean isFirstSelect = CommonUtil.getSysBoolMap("first_select", true);
        if (isFirstLaunch) { // 第一次启动
            CommonUtil.addSysBoolMap("first_select", false);
            ARouter.getInstance().build("/qz/UserGuideActivity").navigation();
            finish();
        } else {
            if (!isFirstSelect) {
                ActivityLauncher.gotoMainActivityWithAlphaAnimation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishing only after arrival keeps the splash behind the fade animation
                        // until the main screen is in place.
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }
                });
            } else {
                CommonUtil.addSysBoolMap("first_select", false);
                ARouter.getInstance().build("/qz/UserGuideActivity").navigation();
                finish();
            }
        }
    }

    private void otherPermission() {
        dealwith();
    }

    private void initTeaAgent() {
    }

    private void initUmengXm(boolean isOnline) {
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        // Without a channel in the package, the default name is used, and it does not match the
        // channel checked below.
        if (TextUtils.isEmpty(channel)) {
            channel = "android-ydd";
        }
        if ("android-xm".equals(channel)) {
            try {
                // Builds imei=MD5(IMEI)&conv_time=now. It signs the lower-cased URL-encoded form
                // with MD5 and appends the sign. It then passes the string through encrypt and
                // URL-encodes the result as the info parameter.
                String base_data = "imei=" + MD5Utils.getMD5(getIMEI(getApplicationContext()).getBytes()) + "&conv_time=" + System.currentTimeMillis();
                String property = "" + URLEncoder.encode(base_data, "utf-8").toLowerCase();
                LogUtil.d("property:" + property);
                String signature = MD5Utils.getMD5(property.getBytes());
                LogUtil.d("signature:" + signature);
                base_data += "&sign=" + URLEncoder.encode(signature, "utf-8").toLowerCase();
                LogUtil.d("base_data:" + base_data);
                String dataOrg = encrypt(base_data, "");
                dataOrg = URLEncoder.encode(dataOrg, "utf-8");
                LogUtil.d("dataOrg:" + dataOrg);
                LogUtil.d("data:" + URLEncoder.encode(dataOrg, "utf-8"));
                String url = isOnline ? "http://trail.e.mi.com/global/log?" : "http://trail.e.mi.com/global/test?";
                url += "appId=YOUR_APP_ID&info=" + dataOrg + "&customer_id=YOUR_CUSTOMER_ID&conv_type=APP_ACTIVE";
                LogUtil.d(url);
                String finalUrl = url;
                // The request runs on a new thread, off the UI thread; any exception while
                // building it is only printed.
                new Thread(() -> HttpUtils.requestGet(finalUrl)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No permission is requested here. It starts the timer and the ad request through
     * checkReadStatePermission and runs the app setup that follows consent. It then refreshes a
     * logged-in session or registers the device.
     */
    private void checkReadSDCardPermission() {
        checkReadStatePermission();
        AppDroid.getContent().initAfterConfirm();
        if (Utils.checkLogin()) {
            authLogic.lastactive();
            Utils.finshTask(this, 10);
        } else {
            authLogic.device();
        }
    }

    private void checkReadStatePermission() {
        initTeaAgent();
        otherPermission();
    }


    /**
     * XORs each char with the password repeated cyclically, keeps the low byte and Base64-encodes
     * the bytes without line breaks. For example, data "ab" with password "k" gives the bytes
     * 'a'^'k' and 'b'^'k'. It returns null for empty data, an empty password or any exception.
     */
    public static String encrypt(String dataStr, String password) {
        try {
            if (!TextUtils.isEmpty(dataStr) && !TextUtils.isEmpty(password)) {
                char[] dataChars = dataStr.toCharArray();
                char[] pwdChars = password.toCharArray();
                byte[] result = new byte[dataChars.length];
                for (int i = 0; i < dataChars.length; i++) {
                    result[i] = (byte) (dataChars[i] ^ pwdChars[i % pwdChars.length] & 0xFF);
                }
                return new String(Base64.encode(result, Base64.NO_WRAP));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses getImei on API 26 and later and getDeviceId below that. A null result or any exception,
     * such as a missing phone-state permission, gives an empty string, so callers never receive
     * null.
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            if (imei == null) {
                imei = "";
            }
            LogUtil.d("imei:" + imei);
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
