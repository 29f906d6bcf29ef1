/*
 * Wraps the one-key-login SDK in a process-wide singleton that holds the login mode, the current
 * callback and the pending backend requests. init registers the app id and prefetches the phone
 * number when no user is logged in. goToFullScreenLogin or goToDialogLogin stores the mode and
 * shows a loading dialog, then start opens the SDK auth page styled for that mode. A token from
 * the SDK is parsed, combined with the saved user-guide answers and sent to the backend; a
 * returned user is saved and login events are posted. SDK failures fall back to LoginActivity or
 * LoginDialog according to the same stored mode, and destroy cancels requests and releases the SDK
 * page and listeners.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.bean.FlashBlue;
import com.misavik.qz.bean.User;
import com.misavik.qz.bean.UserGuide;
import com.misavik.qz.bean.request.OneLoginParam;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.init.view.OneKeyDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.dialog.LoadingDialog;
import com.misavik.qz.widget.dialog.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

public class OneKeyLoginUtil {
    /**
     * Holds the backend login subscriptions so destroy can cancel any still in flight; clear
     * disposes them but leaves the container usable for later logins.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily and without explicit locking.
     */
    private static class SingletonHolder {
        private static final OneKeyLoginUtil sInstance = new OneKeyLoginUtil();
    }

    public static OneKeyLoginUtil getInstance() {
        return SingletonHolder.sInstance;
    }

    private OnPolicyCheckListener onPolicyCheckListener;

    /**
     * Set by start and nulled by destroy.
     */
    private OnOneKeyLoginCallback onOneKeyLoginCallback;

    public void setPolicyCheckListener(OnPolicyCheckListener listener) {
        // Replaces the SDK action listener. Only action code 2 is forwarded, and params equal to 1
        // means checked; for example (2, 1) gives onCheck(true) and (2, 0) gives onCheck(false).
        OneKeyLoginManager.getInstance().setActionListener((actionCode, params, msg) -> {
            if (2 == actionCode && listener != null) {
                listener.onCheck(params == 1);
            }
        });
    }


    public void init(final Context context) {
        //设置日志开关
        OneKeyLoginManager.getInstance().setDebug(false);
        // Logging is switched off before init so the setting applies from SDK startup.
        initShanyanSDK(context);
    }

    public void getPhoneInfo() {
        //预取号
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            Log.e("VVV", "预取号： " + "code==" + code + "   result==" + result);
        });
    }

    public void goToFullScreenLogin(FragmentActivity activity) {
        login(activity, true);
    }

    public void goToDialogLogin(FragmentActivity activity) {
        login(activity, false);
    }

    /**
     * Written by login and read by both start (page style) and goOtherLogin (fallback screen).
     * Because the instance is shared, the last login call decides both; start called directly uses
     * the last value, or dialog style if none has been set.
     */
    private boolean fullScreen;

    private void login(FragmentActivity activity, boolean fullScreen) {
        this.fullScreen = fullScreen;
        // Dismissed when the auth page opens (openLogin) or when the SDK reports a failure
        // (onFail).
        LoadingDialog dialog =LoadingDialog.showDialog(activity);
        dialog.show();
        OneKeyLoginUtil.getInstance().start(activity, new OnOneKeyLoginCallback() {
            @Override
            public void openLogin() {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(int code, String data) {
                // Dates in the token JSON are read as epoch milliseconds; for example 1500 becomes
                // new Date(1500). A non-numeric date would fail in getAsLong.
                Gson fromGson = new GsonBuilder().registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> new Date(json.getAsJsonPrimitive().getAsLong())).create();
                FlashBlue authBean = fromGson.fromJson(data, new TypeToken<FlashBlue>() {
                }.getType());
                OneLoginParam param;
                // The user-guide answers are saved as JSON. When present, sex, favour and
                // decoration fields are sent with the push flag; otherwise only the push flag is
                // sent.
                String value = CommonUtil.getSysMap("user_guide");
                if (!TextUtils.isEmpty(value)) {
                    Gson gson = new Gson();
                    UserGuide guide = gson.fromJson(value, new TypeToken<UserGuide>() {
                    }.getType());
                    param = new OneLoginParam(authBean, new User(Utils.isPush(activity), guide.getSex(), guide.getMy_favour(), guide.getDecoration_stage(), guide.getDecoration_type()));
                } else
                    param = new OneLoginParam(authBean, new User(Utils.isPush(activity)));

                RetrofitClient.getInstance().create(ApiService.class).oneloginDialog(param)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<UserInfoRes>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so destroy can dispose this request.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onResult(UserInfoRes userInfoRes) {

                            }

                            @Override
                            public void onAllResult(InfoResult<UserInfoRes> result) {
                                // Accepts either the result's own success check or a code equal to
                                // the literal message string.
                                if (result.isSuccess() || "请求成功".equals(result.getCode())) {
                                    LogUtil.d("保存成功进入Token");
                                    UserInfoRes data = result.getData();
                                    if (data != null) {
                                        UserInfo user = data.getInfo();
                                        // The token is copied onto the user before saveUser, so
                                        // the stored user carries it.
                                        user.jwt_token = data.getJwt_token();
                                        LogUtil.d("保存成功Token");
                                        AccountManager.getInstance().saveUser(user);
                                        // The analytics event records the class of the topmost
                                        // activity as the source page.
                                        MobclickAgent.onEvent(ActivityStack.getInstance().getLastActivity(), "login_success",new UtilMap().putX("frompage",ActivityStack.getInstance().getLastActivity().getClass().getName()));
                                        // Login success is posted before the refresh event.
                                        EventUtils.postMessage(R.id.auth_login_success);
                                        EventUtils.postMessage(R.id.auth_refresh);
                                    } else {
                                        LogUtil.d("保存失败Token");
                                        // A success result without data is treated as a failed
                                        // request.
                                        toast(R.string.common_request_failure);
                                    }
                                }
                            }

                            @Override
                            public void handlerError(final String code, final String err) {
                                toast(R.string.common_request_failure);
                            }
                        });
            }

            @Override
            public void onFail(boolean clickClose) {
                dialog.dismiss();
                // Any SDK failure leads to the full login screen or dialog, chosen by fullScreen.
                goOtherLogin(activity);
            }

            @Override
            public void onOtherLogin() {
                goOtherLogin(activity);
            }
        });
    }

    private void goOtherLogin(FragmentActivity activity) {
        // Full-screen mode opens LoginActivity; dialog mode shows LoginDialog over the current
        // activity.
        if (fullScreen) {
            IntentUtil.startActivity(activity, LoginActivity.class);
        } else {
            new LoginDialog(activity).show();
        }
    }

    public void start(final FragmentActivity activity, final OnOneKeyLoginCallback onOneKeyLoginCallback) {
        MobclickAgent.onEvent(activity, "login_page",new UtilMap().putX("frompage",activity.getClass().getName()));
        // The style follows the stored fullScreen flag, not a parameter.
        ShanYanUIConfig config = fullScreen ? OneKeyDelegate.getFullScreenUiConfig(activity) : OneKeyDelegate.getDialogUiConfig(activity);
        this.onOneKeyLoginCallback = onOneKeyLoginCallback;

        OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null);
        // The first listener reports whether the auth page opened: 1000 calls openLogin, any other
        // code calls onFail(false). An exception thrown by the callback is turned into
        // onFail(true).
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            try {
                if (1000 == code) {
                    onOneKeyLoginCallback.openLogin();
                } else {
                    onOneKeyLoginCallback.onFail(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onOneKeyLoginCallback.onFail(true);
            }

        }, (code, result) -> {
            // The second listener reports the token result. Code 1000 passes the result JSON to
            // onSuccess, 1011 is ignored with no fallback, and any other code calls onFail(true).
            try {
                if (1000 == code) { //获取token成功
                    onOneKeyLoginCallback.onSuccess(code, result);
                    // The auth page is closed only after onSuccess returns; onSuccess only starts
                    // the asynchronous backend request.
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    OneKeyLoginManager.getInstance().removeAllListener();
                } else if (1011 != code) {
                    onOneKeyLoginCallback.onFail(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onOneKeyLoginCallback.onFail(true);
            }
        });
    }

    /**
     * Undoes start and login: cancels pending requests, drops the callback, closes the auth page
     * and removes the SDK listeners.
     */
    public void destroy() {
        LogUtil.d("oneKeyLogin destroy");
        compositeDisposable.clear();
        onOneKeyLoginCallback = null;
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }

    /**
     * Receives the stages of one login attempt; onFail's flag is false only when the auth page
     * failed to open with a non-1000 code.
     */
    public interface OnOneKeyLoginCallback {
        void openLogin();

        void onSuccess(int code, String data);

        void onFail(boolean clickClose);

        void onOtherLogin();
    }


    private void initShanyanSDK(Context context) {
        /**
         * sdk初始化需要传入appID
         * SDKInitListener：用于监听sdk初始化结果
         * 若code为1022，则sdk初始化成功，若为其他code则sdk初始化失败
         */
        OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID", (code, result) -> {
            LogUtil.e("OneKeyLogin %s", "初始化code=" + code + "result==" + result);
            if (code == 1022) {
                // Stores whether one-key login is available, so other code can read the "onekey"
                // flag instead of re-initialising.
                CommonUtil.addSysBoolMap("onekey", true);
                // The phone number is prefetched only when no user is logged in.
                if (!Utils.checkLogin()) {//预取号
                    OneKeyLoginManager.getInstance().getPhoneInfo((phoneCode, phoneResult) ->
                            LogUtil.e("OneKeyLogin %s", "预取号=" + phoneCode + "result==" + phoneResult));
                }
            } else {
                CommonUtil.addSysBoolMap("onekey", false);
            }
        });
    }

    /**
     * Receives the checkbox state forwarded by setPolicyCheckListener.
     */
    public interface OnPolicyCheckListener {
        void onCheck(boolean isChecked);
    }

}
