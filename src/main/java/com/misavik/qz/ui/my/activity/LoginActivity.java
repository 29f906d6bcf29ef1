/*
 * Runs the login screen, which offers a mobile-plus-verification-code login and an account login.
 * Clicks check their input, send the request through AuthLogic and show a progress dialog. The
 * reply comes back to onSuccess or onFailure by request id. A successful login posts
 * auth_login_success and auth_refresh on the event bus and closes the screen. Pressing back posts
 * auth_login_fail instead. GUtils is set up in onCreate and torn down in onDestroy, as is the
 * EventUtils registration.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.util.AtyModule;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.my.view.LoginDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

/**
 * ARouter route path, so other modules can open this screen by path instead of by class.
 */
@Route(path = "/qz/LoginActivity")
public class LoginActivity extends BaseActivity<LoginDelegate> {
    AuthLogic authLogic;

    @Override
    protected Class<LoginDelegate> getDelegateClass() {
        return LoginDelegate.class;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = findLogic(new AuthLogic(this));
        EventUtils.register(this);
        GUtils.getInstance().init(this);
        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check returns true, the click is dropped before any branch runs.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.tv_mobile_login:
                    if (viewDelegate.checkMobileInput()) {
                        viewDelegate.showProgress(CommonUtil.getString(R.string.login_ing), false);
                        authLogic.login(viewDelegate.getLoginParam());
                        // Called only after a login request has been sent; input that fails the
                        // check leaves it untouched.
                        AtyModule.getinstance().setCanRun(false);
                    }
                    break;
                case R.id.tv_account_login:
                    if (viewDelegate.checkAccountInput()) {
                        viewDelegate.showProgress(CommonUtil.getString(R.string.login_ing), false);
                        authLogic.accountLogin(viewDelegate.getAccountLoginParam());
                        AtyModule.getinstance().setCanRun(false);
                    }
                    break;
                case R.id.tv_get_verification_code:
                    if (viewDelegate.checkMobile()) {
                        // A verification code is asked for only after the captcha yields a token;
                        // scene 1 is used here, while the phone-change screen passes 2.
                        GUtils.getInstance().showCaptcha(1, token -> {
                            getCode(token);
                        });
                    }
                    break;
                case R.id.iv_protocol:
                    // isChecked and the icon are kept in step: no drawable means unchecked,
                    // ic_checked means checked.
                    if (viewDelegate.isChecked) {
                        viewDelegate.binding.ivProtocol.setImageDrawable(null);
                        viewDelegate.isChecked = false;
                    } else {
                        viewDelegate.binding.ivProtocol.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
                        viewDelegate.isChecked = true;

                    }
                    break;
            }
        }, R.id.tv_mobile_login, R.id.tv_account_login, R.id.tv_get_verification_code, R.id.iv_protocol);
    }

    private void getCode(String token) {
        // Logs an analytics event with the login type and source page before sending the code
        // request.
        MobclickAgent.onEvent(this, "login_type", new UtilMap().putX("type", "验证码").putX("frompage", getFromPage()));
        authLogic.getVerificationCode(viewDelegate.getVerificationCodeParam(token));
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        // Both login buttons are handled here through the single R.id.auth_login branch.
        if (requestId == R.id.auth_login) {
            viewDelegate.hideProgress();
            EventUtils.postMessage(R.id.auth_login_success);
            EventUtils.postMessage(R.id.auth_refresh);
            finish();
        } else if (requestId == R.id.auth_verificationCode) {
            // The countdown on the code button starts only after the server accepts the send
            // request.
            viewDelegate.binding.tvGetVerificationCode.startTimer();
            viewDelegate.showToast(CommonUtil.getString(R.string.verification_code_send));
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String msg) {
        super.onFailure(requestId, data, code, msg);
        if (requestId == R.id.auth_login) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(msg);
        } else if (requestId == R.id.auth_verificationCode) {
            // No progress dialog was shown for the code request, so there is none to hide here.
            viewDelegate.showToast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
        GUtils.getInstance().onDestory();
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Closes this screen on any auth_login_success event, including the one this screen posts
        // itself.
        if (msg.what == R.id.auth_login_success)
            finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The analytics event and the failure broadcast are sent after the default back handling.
        MobclickAgent.onEvent(this, "login_return", new UtilMap().putX("frompage", getFromPage()));
        EventUtils.postMessage(R.id.auth_login_fail);
        AtyModule.getinstance().setCanRun(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AtyModule.getinstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AtyModule.getinstance().onResume();
    }
}
