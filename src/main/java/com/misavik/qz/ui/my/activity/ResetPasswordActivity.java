/*
 * Runs the first step of a password reset. When the input checks pass on tv_next, a captcha is
 * shown, and its result is sent with the entered phone number to request a verification code. On
 * success the trimmed phone number is passed in a bundle to ResetPasswordNextActivity and this
 * screen finishes. On failure the message is shown as a toast. GUtils is initialized in onCreate
 * and torn down in onDestroy, around any use of the captcha.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.my.view.ResetPasswordDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.GUtils;

@Route(path = "/Setting/ResetPasswordActivity")
public class ResetPasswordActivity extends BaseActivity<ResetPasswordDelegate> {

    AuthLogic authLogic;
    @Override
    protected Class<ResetPasswordDelegate> getDelegateClass() {
        return ResetPasswordDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before showCaptcha can be used in the click handler.
        GUtils.getInstance().init(this);
        authLogic = findLogic(new AuthLogic(this));
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            if (viewDelegate.checkInput()) {
                // getCode runs only from the captcha callback, with the captcha result as its
                // argument.
                GUtils.getInstance().showCaptcha(1, this::getCode);
            }
        }, R.id.tv_next);
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        switch (requestCode) {
            case R.id.auth_verificationCode:
                Bundle bundle = new Bundle();
                // The phone number is read from the field again when the response arrives, so an
                // edit made while the request was pending is what gets passed on.
                bundle.putString("mobilePhoneNum", viewDelegate.binding.etMobileNum.getText().toString().trim());
                IntentUtil.startActivity(this, ResetPasswordNextActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String errorCode, String message) {
        super.onFailure(requestCode, result, errorCode, message);
        switch (requestCode) {
            case R.id.auth_verificationCode:
                viewDelegate.showToast(message);
                break;
        }
    }

    private void getCode(String result) {
        // The code type sent is the ordinal of the 重置密码 constant, so reordering that enum changes
        // the value sent.
        authLogic.getVerificationCode(new VerificationCodeParam(viewDelegate.binding.etMobileNum.getText().toString().trim(), Constant.verificationCodeType.重置密码.ordinal(), result));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GUtils.getInstance().onDestory();
    }
}
