/*
 * Builds a row of WeChat, Weibo and QQ login icons. A tap must first pass a consent check, then it
 * picks a ShareSDK platform, records its type code in third_type, and starts authorization with
 * this view as the callback. On success, onSuccess collects the platform ids and profile, sends a
 * third-party login request, and either saves the returned user or opens phone binding. Consent
 * outside LoginActivity comes from the one-key login action listener. That listener is registered
 * on init and on attach and cleared on detach.
 */
package com.misavik.qz.widget.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.AtyModule;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.util.RunUiThread;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.base.BaseLinearLayout;
import com.misavik.qz.bean.ThirdLoginRes;
import com.misavik.qz.bean.UserGuide;
import com.misavik.qz.bean.request.ThirdLoginParam;
import com.misavik.qz.databinding.ViewThirdLoginBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.retrofit.ProgressTransformer;
import com.misavik.qz.share.ThirdLoginManager;
import com.misavik.qz.share.listener.OnThirdResultCallback;
import com.misavik.qz.ui.my.activity.BindPhoneActivity;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

public class ThirdLoginView extends BaseLinearLayout implements OnThirdResultCallback, View.OnClickListener {


    private ViewThirdLoginBinding binding;
    /**
     * Written only by the one-key login action listener. It starts false, so outside LoginActivity
     * every tap is refused until that listener reports the box as checked.
     */
    private boolean isProtocolChecked;

    public ThirdLoginView(Context context) {
        super(context);
        init();
    }

    public ThirdLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to the view itself, and the binding is
        // built from the returned view.
        View v = inflate(getContext(), R.layout.view_third_login, this);
        binding = ViewThirdLoginBinding.bind(v);
        initView();
        initClick();
    }

    private void initView() {
        // 一键登录页协议勾选状态变化
        OneKeyLoginManager.getInstance().setActionListener((i, i1, o) -> {
            // Only action code 2 changes consent: an i1 of 1 sets it true, and any other i1 sets
            // it false.
            if (i == 2) {
                isProtocolChecked = i1 == 1;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered again on attach because onDetachedFromWindow clears it. Without this, a view
        // that is detached and reattached would stop tracking consent.
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing drops the singleton's reference to this view's lambda, so a detached view no
        // longer receives consent updates.
        OneKeyLoginManager.getInstance().setActionListener(null);
        super.onDetachedFromWindow();
    }

    private void initClick() {
        binding.ivWechat.setOnClickListener(this);
        binding.ivSinaWeibo.setOnClickListener(this);
        binding.ivQQ.setOnClickListener(this);

    }


    /**
     * Filled by onClick (third_type) and onSuccess (the rest). They stay set between attempts and
     * are read again in the login result callback to fill the phone-binding bundle.
     */
    String uid;
    String openid;
    int third_type;
    String third_nick_name;
    String third_avatar;


    @Override
    public void onClick(View v) {
        // A true result drops the tap before analytics, the consent check or authorization.
        if (ClickChecker.check(v)) return;
        Platform mPlatform = null;
        // Sent before the consent check, so taps later refused for missing consent are still
        // counted.
        MobclickAgent.onEvent(getContext(), "login_type", new UtilMap().putX("type", "三方登录").putX("frompage", getContext().getClass().getName()));

        if (getContext() instanceof LoginActivity) {
            // Inside LoginActivity the activity's own privacy check decides, and isProtocolChecked is
            // ignored.
            if (!((LoginActivity) getContext()).viewDelegate.checkPrivacySelected()) {

                return;
            }
        } else {
            if (!isProtocolChecked) {
                ToastUtil.toastShortMessage(CommonUtil.getString(R.string.please_select_protocol));
                return;
            }
        }
        // Type codes are 1 for WeChat, 2 for Weibo and 3 for QQ. onSuccess treats 1 specially when
        // choosing ids.
        switch (v.getId()) {

            case R.id.iv_Wechat: {
                mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                third_type = 1;
            }
            break;
            case R.id.iv_SinaWeibo: {
                mPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                third_type = 2;
            }
            break;
            case R.id.iv_QQ: {
                mPlatform = ShareSDK.getPlatform(QQ.NAME);
                third_type = 3;
            }
            break;

        }

        // The outcome comes back through onSuccess, onFailure, onCancel or isClientValid on this
        // view. setCanRun(false) is set as soon as authorization starts.
        ThirdLoginManager.authorize(mPlatform, this);
        AtyModule.getinstance().setCanRun(false);
    }


    @Override
    public void onSuccess(PlatformDb platformDb) {
        // WeChat (type 1) sends its unionid as uid and its platform user id as openid. Weibo and
        // QQ send their user id as uid and an empty openid. For example, after a QQ tap, uid =
        // getUserId() and openid = "".
        uid = third_type == 1 ? platformDb.get("unionid") : platformDb.getUserId();
        openid = third_type == 1 ? platformDb.getUserId() : "";
        third_nick_name = platformDb.getUserName();
        third_avatar = platformDb.getUserIcon();
        // If a saved user_guide JSON exists, its sex, favour and decoration stage/type answers go
        // into the request. Otherwise the shorter constructor leaves them out.
        String json = CommonUtil.getSysMap("user_guide");
        if (!TextUtils.isEmpty(json)) {
            UserGuide bean = new Gson().fromJson(json, new TypeToken<UserGuide>() {
            }.getType());
            thirdLogin(new ThirdLoginParam(uid, third_type, openid, bean.getSex(), bean.getMy_favour(), bean.getDecoration_stage(), bean.getDecoration_type(), third_nick_name, third_avatar, Utils.isPush(getContext())));
        } else {
            thirdLogin(new ThirdLoginParam(uid, third_type, openid, third_nick_name, third_avatar, Utils.isPush(getContext())));

        }

        AtyModule.getinstance().setCanRun(false);
    }

    @Override
    public void onFailure() {
        toast(CommonUtil.getString(R.string.third_authorize_fail));
    }

    @Override
    public void onCancel() {
        toast(CommonUtil.getString(R.string.third_authorize_cancel));
    }

    @Override
    public void isClientValid(Platform platform) {
        toast(CommonUtil.getString(R.string.third_bind_empty));
    }

    private void thirdLogin(ThirdLoginParam thirdLoginParam) {
        // The request chain is built inside RunUiThread.run. schedulersTransformer then sets the
        // threads of the call, and ProgressTransformer wraps it.
        RunUiThread.run(() -> {
            RetrofitClient.getInstance().create(ApiService.class).thirdLogin(thirdLoginParam)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(ProgressTransformer.create())
                    .subscribe(new ApiDisposableObserver<ThirdLoginRes>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each subscription is passed to addDisposable so it is tracked along
                            // with the view's other requests.
                            addDisposable(d);
                        }


                        @Override
                        public void onResult(ThirdLoginRes data) {
                            // Login counts only if data is non-null, success_code is not 2 and the
                            // jwt token is non-empty. The token is copied onto the user info
                            // before saving, so the stored user carries it. speedRecommend starts
                            // only after saveUser.
                            if (data != null && data.getSuccess_code() != 2 && !TextUtils.isEmpty(data.getJwt_token())) {
                                UserInfo userInfo = data.getInfo();
                                userInfo.jwt_token = data.getJwt_token();
                                AccountManager.getInstance().saveUser(userInfo);
                                speedRecommend();
                            }
                            // success_code 为 2 时需要先绑定手机号
                            if (data != null && data.getSuccess_code() == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putString("uid", uid);
                                bundle.putInt("third_type", third_type);
                                bundle.putString("third_nick_name", third_nick_name);
                                bundle.putString("openid", openid);
                                bundle.putString("third_avatar", third_avatar);
                                IntentUtil.startActivity(getTopActivity(), BindPhoneActivity.class, bundle);
                                AtyModule.getinstance().setCanRun(false);
                            } else if (data != null && !TextUtils.isEmpty(data.getJwt_token())) {
                                EventUtils.postMessage(R.id.auth_login_success);
                                EventUtils.postMessage(R.id.auth_refresh);
                            }
                            // Runs for every result, including null data and the phone-binding
                            // case.
                            OneKeyLoginUtil.getInstance().destroy();
                        }

                        @Override
                        public void handlerError(String code, String message) {
                            // A server or network error only shows its message. No navigation or
                            // state change happens, and destroy is not called here.
                            toast(message);

                        }
                    });
        });
    }


    /**
     * Fire-and-forget: both the result and any error are ignored. Its only caller runs it right
     * after the logged-in user is saved.
     */
    final void speedRecommend() {
        RetrofitClient.getInstance().create(ApiService.class).speedRecommend()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<UserInfoRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void handlerError(String code, String message) {

                    }

                    @Override
                    public void onResult(UserInfoRes data) {

                    }
                });
    }
}
