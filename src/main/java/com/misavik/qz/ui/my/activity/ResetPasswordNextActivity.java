/*
 * Second step of a password reset. It reads the phone number and a "modify" value from the
 * launching extras, starts the code-button countdown, and lets the user request a new code behind
 * a captcha before submitting the reset. Request results come back through onSuccess and
 * onFailure, keyed by request id. After a successful reset, "modify" decides between two paths:
 * clearing the stored user and posting auth_refresh, or opening the login screen. GUtils is set up
 * in onCreate and released in onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.view.ResetPasswordNextDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GUtils;

public class ResetPasswordNextActivity extends BaseActivity<ResetPasswordNextDelegate> {

    /**
     * Replaced by the "modify" extra when extras exist. A missing key leaves null, and null takes
     * the login-page branch because only "1" selects logout.
     */
    String modify = "0";

    @Override
    protected Class<ResetPasswordNextDelegate> getDelegateClass() {
        return ResetPasswordNextDelegate.class;
    }

    AuthLogic authLogic;
    String phoneNumber;

    @Override
    protected void onCreate() {
        super.onCreate();

        // 初始化验证码 ----------------
        GUtils.getInstance().init(this);

        // authLogic is created here before any click can reach resetPassword or getCode, which
        // both use it.
        authLogic = findLogic(new AuthLogic(this));
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_reset:
                    if (viewDelegate.checkInput()) {
                        APKUtil.hideSoftInputFromWindow(this);
                        viewDelegate.showProgress("", true);
                        authLogic.resetPassword(viewDelegate.getParam());
                    }
                    break;
                case R.id.tv_get_verification_code:
                    // 人机验证-----------------
                    GUtils.getInstance().showCaptcha(1, result -> getCode(result));
                    break;
            }
        }, R.id.tv_reset, R.id.tv_get_verification_code);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phoneNumber = bundle.getString("mobilePhoneNum");
            viewDelegate.bindInfo(phoneNumber);
            // The countdown starts on entry only when extras are present; otherwise the button is
            // not locked.
            viewDelegate.binding.tvGetVerificationCode.startTimer();

            modify = bundle.getString("modify");//0  1
        }
    }

    private void getCode(String result) {
        // The type sent is the enum constant's position, so reordering
        // Constant.verificationCodeType changes the value the server receives.
        authLogic.getVerificationCode(new VerificationCodeParam(phoneNumber, Constant.verificationCodeType.重置密码.ordinal(), result));
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String method) {
        super.onSuccess(requestCode, result, method);

        switch (requestCode){
            case R.id.auth_verificationCode:
                // The countdown restarts only after the server confirms the code was sent, not
                // when the captcha passes.
                viewDelegate.binding.tvGetVerificationCode.startTimer();
                viewDelegate.showToast(CommonUtil.getString(R.string.verification_code_send));
                break;
            case R.id.auth_resetPassword:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.reset_password_success));

                if("1".equals(modify)){
                    //退出 刷新
                    UserInfo userInfo = AccountManager.getInstance().getUser();
                    if (userInfo != null) {
                        userInfo.logout = true;
                        // The in-memory user is flagged as logged out before the stored user is
                        // cleared.
                        AccountManager.getInstance().saveUser(null);
                    }
                    // Posted even when no user was stored, so listeners such as
                    // SignInActivity.onResponse still re-query.
                    EventUtils.postMessage(R.id.auth_refresh);
                }else{
                    //跳登录页
                    IntentUtil.startSingleTopActivity(this, LoginActivity.class);
                }
                // Both branches close this screen.
                finish();
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String method, String message) {
        super.onFailure(requestCode, result, method, message);

        switch (requestCode){
            case R.id.auth_verificationCode:
                viewDelegate.showToast(message);
                break;
            case R.id.auth_resetPassword:
                // Only the reset path hides progress, because only tv_reset shows it.
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with GUtils init in onCreate.
        GUtils.getInstance().onDestory();
    }
}
