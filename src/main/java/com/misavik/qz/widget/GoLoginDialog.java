/*
 * Bottom-anchored login dialog offering SMS-code login, plus a one-key carrier login through the
 * Shanyan SDK that falls back to this dialog. onCreate routes clicks on the delegate's views to
 * AuthLogic requests, and their results come back to onSuccess and onFailure keyed by R.id.auth_*
 * ids. showOneKey tries the SDK auth page first when the "onekey" system flag is set; otherwise,
 * or when opening fails or throws, it shows this dialog. When a token arrives, dataProcessing
 * parses the SDK JSON into a OneLoginParam. It sends that either through the host BaseActivity's
 * logic or through a direct Retrofit call whose outcome is posted as a one_login_dialog event.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.onelogin.ui.LoadingDialog;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.FlashBlue;
import com.misavik.qz.api.auth.bean.User;
import com.misavik.qz.api.auth.param.OneLoginParam;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.home.view.GoLoginDelegate;
import com.misavik.qz.ui.init.view.OneKeyDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.Date;

public class GoLoginDialog extends BaseDialog<GoLoginDelegate> {

    /**
     * Assigned in onCreate; carries the verification-code and login requests whose results return
     * to onSuccess and onFailure.
     */
    AuthLogic authLogic;

    public static GoLoginDialog newInstance() {
        return new GoLoginDialog();
    }

    @Override
    protected Class<GoLoginDelegate> getDelegateClass() {
        return GoLoginDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = findLogic(new AuthLogic(this));
        // Registered so that onResponse receives auth_login_success; onDestroy unregisters it.
        EventUtils.register(this);
        // GUtils is initialized with the host activity before any captcha can be shown, and it is
        // released in onDestroy.
        GUtils.getInstance().init(getActivity());
        viewDelegate.setOnClickListener(view -> {
            // When ClickChecker.check reports true, the click is dropped and nothing below runs.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_cancel:
                    if (getActivity() != null) {
                        // Hides the keyboard tied to the phone field before closing; this is
                        // skipped when the dialog is detached and getActivity returns null.
                        APKUtil.hideSoftInputFromWindow(
                                getActivity(), viewDelegate.etPhone);
                    }
                    dismiss();
                    break;
                case R.id.tv_other_login:
                    // Switches to the full login activity with argument 1 and closes this dialog.
                    LoginActivity.gotoLoginActivity(1);
                    dismiss();
                    break;
                case R.id.tv_get_verification_code:
                    // A captcha is shown only after the number passes checkMobile, and its result
                    // feeds getCode, which requests the SMS code.
                    if (viewDelegate.checkMobile()) {
                        GUtils.getInstance().showCaptcha(1, captcha -> getCode(captcha));
                    }
                    break;
                case R.id.bt_login:
                    if (viewDelegate.checkMobileInput()) {
                        // The progress indicator is shown with false as its second argument, and
                        // onSuccess or onFailure hides it for auth_login.
                        viewDelegate.showProgress(CommonUtil.getString(R.string.login_ing), false);
                        authLogic.login(viewDelegate.getLoginParam());
                    }
                    break;
                case R.id.iv_protocol:
                    // Toggles the agreement mark: checked shows ic_checked and unchecked clears
                    // the image. Either way, setMobileBtnEnable recomputes the login button from
                    // isChecked.
                    if (viewDelegate.isChecked) {
                        viewDelegate.iv_protocol.setImageDrawable(null);
                        viewDelegate.isChecked = false;
                        viewDelegate.setMobileBtnEnable();
                    } else {
                        viewDelegate.iv_protocol.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
                        viewDelegate.isChecked = true;
                        viewDelegate.setMobileBtnEnable();
                    }
                    break;
            }
        }, R.id.iv_cancel, R.id.tv_get_verification_code, R.id.bt_login, R.id.tv_other_login, R.id.iv_protocol);
        setPercent(1, 0, Gravity.BOTTOM);
    }

    private void getCode(String captcha) {
        // Reports a login_type event with the SMS method and the host activity's class name before
        // the request is sent; getActivity is dereferenced, so the dialog must be attached.
        MobclickAgent.onEvent(getActivity(), "login_type", new UtilMap()
                .putX("type", "验证码")
                .putX("frompage",getActivity().getClass().getName())
        );
        authLogic.getVerificationCode(viewDelegate.getVerificationCodeParam(captcha));
    }

    @Override
    protected void onSuccess(int id, Object obj, String msg) {
        super.onSuccess(id, obj, msg);
        switch (id) {
            case R.id.auth_verificationCode:
                // The resend countdown starts only once the server confirms that the code was
                // sent.
                viewDelegate.verifyButton.startTimer();
                viewDelegate.showToast(CommonUtil.getString(R.string.verification_code_send));
                break;
            case R.id.auth_login:
                viewDelegate.hideProgress();
                // This dialog's own onResponse also receives auth_login_success, and by then it is
                // closing through the dismiss below.
                EventUtils.postMessage(R.id.auth_login_success);
                EventUtils.postMessage(R.id.auth_refresh);
                dismiss();
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object obj, String msg, String errorMsg) {
        super.onFailure(id, obj, msg, errorMsg);
        switch (id) {
            case R.id.auth_verificationCode:
                // Failures show errorMsg rather than msg.
                viewDelegate.showToast(errorMsg);
                break;
            case R.id.auth_login:
                viewDelegate.hideProgress();
                viewDelegate.showToast(errorMsg);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // The dialog closes on any auth_login_success message received through EventUtils,
        // whichever sender posted it.
        if (msg.what == R.id.auth_login_success) {
            if (getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
        // Releases the GUtils state set up in onCreate.
        GUtils.getInstance().onDestory();
    }

    /**
     * 带有一键登录
     *
     * @param manager
     * @param tag
     */
    public void showOneKey(final FragmentManager manager, final String tag, final Context context) {
        // 先删除无用的帧布局，再行显示
        final Fragment oldf = manager.findFragmentById(R.id.ft_third2);
        // commitNowAllowingStateLoss removes the fragment at once and does not throw if state was
        // already saved, so the container is empty before the auth page or this dialog appears.
        if (oldf != null) {
            manager.beginTransaction().remove(oldf).commitNowAllowingStateLoss();
        }
        // Reports a login_page event with the caller's class name.
        MobclickAgent.onEvent(context, "login_page",new UtilMap()
                .putX("frompage",context.getClass().getName())
        );
        // The auth page theme is set before openLoginAuth, built from the same manager, tag and
        // context given here.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyDelegate.getDialogUiConfig(manager, tag, context));
        // Each branch below (SDK callbacks, flag off, exception) dismisses this loading dialog if
        // it is still showing.
        final LoadingDialog loaddialog = LoadingDialog.showDialog(context);
        loaddialog.show();
        try {
            // When the "onekey" flag is absent or false, the SDK is skipped and the SMS dialog is
            // shown directly.
            if (CommonUtil.getSysBoolMap("onekey", false)) {
                LogUtil.d("说明引擎启动");
                // The privacy-click listener has an empty body, so privacy clicks get no extra
                // handling here.
                OneKeyLoginManager.getInstance().setOnClickPrivacyListener(new OnClickPrivacyListener() {
                    @Override
                    public void getOnClickPrivacyStatus(int onClickPrivacyNum, String privacyName, String privacyUrl) {
                        //自定义隐私条款及协议事件
                    }
                });
                // The first callback reports whether the auth page opened; the second reports the
                // login-token outcome.
                OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String msg) {
                        if (loaddialog != null && loaddialog.isShowing()) {
                            loaddialog.dismiss();
                        }
                        // Any open status other than 1000 shows the SMS dialog and closes the SDK
                        // auth activity. GoLoginDialog.super is needed because plain super inside
                        // this anonymous listener refers to the listener's own superclass.
                        if (code != 1000) {
                            GoLoginDialog.super.show(manager, tag);
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String msg) {
                        //code=1000为获取loginToken成功，其余为失败，msg为获取loginToken内容
                        // 先删除无用的帧布局，再行显示
                        final Fragment oldf = manager.findFragmentById(R.id.ft_third2);
                        // The same container cleanup as before the auth page opened runs again
                        // once the token result arrives.
                        if (oldf != null) {
                            manager.beginTransaction().remove(oldf).commitNowAllowingStateLoss();
                        }
                        if (loaddialog != null && loaddialog.isShowing()) {
                            loaddialog.dismiss();
                        }
                        // The auth activity is closed on every outcome; only code 1000 goes on to
                        // dataProcessing, and other codes end here without showing this dialog.
                        OneKeyLoginManager.getInstance().finishAuthActivity();

                        if (code == 1000) {
                            dataProcessing(code, msg, context);
                        }
                    }
                });
            } else {
                if (loaddialog != null && loaddialog.isShowing()) {
                    loaddialog.dismiss();
                }
                super.show(manager, tag);
            }
        } catch (Exception e) {
            if (loaddialog != null && loaddialog.isShowing()) {
                loaddialog.dismiss();
            }
            // Any exception while configuring or opening the SDK falls back to the SMS dialog,
            // after the loading dialog is dismissed.
            super.show(manager, tag);
            e.printStackTrace();
        }
    }

    /**
     * msg is the SDK's JSON result, parsed into FlashBlue with a Gson whose Date adapter turns a
     * JSON number n into new Date(n) in milliseconds. The parsed value is paired with a User
     * holding Utils.isPush(context).
     */
    private void dataProcessing(int code, String msg, Context context) {
        // With a BaseActivity host, the request goes through its seventlogic, cast to QZBaseLogic,
        // and the result is handled there. Any other context makes the direct Retrofit call in the
        // else branch.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            if (activity != null) {
                QZBaseLogic seventlogic = (QZBaseLogic) activity.seventlogic;
                GsonBuilder gsonBuilder = new GsonBuilder();
                // 日期字段按毫秒时间戳解析
                gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    @Override
                    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                            throws JsonParseException {
                        // A non-numeric date value makes getAsLong throw, which aborts the whole
                        // fromJson call.
                        return new Date(json.getAsJsonPrimitive().getAsLong());
                    }
                });

                Gson thisGson = gsonBuilder.create();
                Type jsonType = new TypeToken<FlashBlue>() {
                }.getType();
                FlashBlue flashBlue = thisGson.fromJson(msg, jsonType);
                User user = new User(Utils.isPush(context));
                OneLoginParam oneloginParam = new OneLoginParam(flashBlue, user);
                // If the activity has no seventlogic, nothing is sent.
                if (seventlogic != null) {
                    seventlogic.oneloginDialog(oneloginParam);
                }
            }
        } else {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // 日期字段按毫秒时间戳解析
            gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                        throws JsonParseException {
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                }
            });

            Gson thisGson = gsonBuilder.create();
            Type jsonType = new TypeToken<FlashBlue>() {
            }.getType();
            FlashBlue flashBlue = thisGson.fromJson(msg, jsonType);
            User user = new User(Utils.isPush(context));
            OneLoginParam oneloginParam = new OneLoginParam(flashBlue, user);
            // The call uses the shared scheduler and exception transformers. Its subscription goes
            // into compositeDisposable through onSubscribe and is cleared in onDestroyView.
            RetrofitClient.getInstance().create(ApiService.class).oneloginDialog(oneloginParam)
                    .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<UserInfoRes>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onAllResult(InfoResult<UserInfoRes> data) {
                            // A response counts as successful when isSuccess is true or its code
                            // equals the literal success text. Every other path, including a
                            // missing data body, posts one_login_dialog with no data attached.
                            if (data.isSuccess() || "请求成功".equals(data.getCode())) {
                                LogUtil.d("保存成功进入Token");
                                UserInfoRes userInfoRes = data.getData();
                                if (userInfoRes != null) {
                                    UserInfo user = userInfoRes.getInfo();
                                    // The token from the response wrapper is copied onto the
                                    // UserInfo so that the saved user carries it; the full result
                                    // is then posted with the event.
                                    user.jwt_token = userInfoRes.getJwt_token();
                                    LogUtil.d("保存成功Token");
                                    AccountManager.getInstance().saveUser(user);
                                    EventUtils.post(R.id.one_login_dialog, data);
                                } else {
                                    LogUtil.d("保存失败Token");
                                    EventUtils.postMessage(R.id.one_login_dialog);
                                }
                            } else {
                                EventUtils.postMessage(R.id.one_login_dialog);
                            }
                        }

                        // Left empty, because this observer's handling is in onAllResult and
                        // handlerError.
                        @Override
                        public void onResult(UserInfoRes data) {

                        }

                        @Override
                        public void handlerError(String stateCode, String errMsg) {
                            // Network or API errors post the same bare message as rejected
                            // responses.
                            EventUtils.postMessage(R.id.one_login_dialog);
                        }
                    });

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes any pending one-key request when the view is destroyed, and the
        // container stays reusable.
        compositeDisposable.clear();
    }
    /**
     * Initialized at construction, so it exists before dataProcessing can subscribe.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
}
