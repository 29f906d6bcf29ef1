/*
 * Binds a phone number to an account that signed in through a third-party login. The third-party
 * identity arrives in intent extras. The user enters a number, passes a captcha shown by GUtils to
 * request a verification code, and then confirms with that code. A successful bind posts
 * login-success and refresh events and closes the screen. GUtils is a shared instance, set up in
 * onCreate and torn down in onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.BindPhoneParam;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.my.view.BindPhoneDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GUtils;
import com.misavik.qz.utils.Utils;

public class BindPhoneActivity extends BaseActivity<BindPhoneDelegate> {
    /**
     * Third-party identity fields from the intent, copied unchanged into BindPhoneParam.
     */
    String uid;
    int third_type;
    String third_nick_name;
    String openid;
    String third_avatar;
    AuthLogic authLogic;

    @Override
    protected Class<BindPhoneDelegate> getDelegateClass() {
        return BindPhoneDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with GUtils onDestory in onDestroy; showCaptcha is used only after this setup.
        GUtils.getInstance().init(this);
        authLogic = findLogic(new AuthLogic(this));
        uid = getIntent().getExtras().getString("uid");
        third_type = getIntent().getExtras().getInt("third_type");
        third_nick_name = getIntent().getExtras().getString("third_nick_name");
        openid = getIntent().getExtras().getString("openid");
        third_avatar = getIntent().getExtras().getString("third_avatar");
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_confirm:
                    // checkMobileInput gates the bind, while checkMobile alone gates the code
                    // request.
                    if (viewDelegate.checkMobileInput()) {
                        bind();
                    }
                    break;
                case R.id.tv_get_verification_code:
                    if (viewDelegate.checkMobile()) {
                        // The captcha callback supplies a session id, which getCode forwards with
                        // the code request; the 2 is passed to GUtils as it is.
                        GUtils.getInstance().showCaptcha(2, BindPhoneActivity.this::getCode);

                    }
                    break;
            }

        }, R.id.tv_confirm, R.id.tv_get_verification_code);
    }

    /**
     * 绑定
     */
    private void bind() {
        // The progress is hidden in both outcomes of the bind, in onSuccess and in onFailure.
        viewDelegate.showProgress("", true);
        // Number and code are trimmed, and Utils.isPush(this) is sent along with the identity
        // fields.
        BindPhoneParam param = new BindPhoneParam(uid, viewDelegate.binding.etMobileNum.getText().toString().trim(), viewDelegate.binding.etVerificationCode.getText().toString().trim(), third_type, third_nick_name, openid, third_avatar, Utils.isPush(this));
        authLogic.thirdBindPhone(param);
    }

    /**
     * 获取验证码
     *
     * @param sessionid
     */
    private void getCode(String sessionid) {
        // The session id from the captcha is built into the request by the delegate.
        authLogic.getVerificationCode(viewDelegate.getVerificationCodeParam(sessionid));
    }

    @Override
    protected void onSuccess(int tag, Object data, String message) {
        super.onSuccess(tag, data, message);
        switch (tag) {
            case R.id.auth_bind_phone:
                viewDelegate.hideProgress();
                // Two events go out, login success and then refresh, before the screen closes.
                EventUtils.postMessage(R.id.auth_login_success);
                EventUtils.postMessage(R.id.auth_refresh);
                finish();
                break;
            case R.id.auth_verificationCode:
                // The resend countdown starts only once the server accepts the request, so a
                // failure does not start it.
                viewDelegate.binding.tvGetVerificationCode.startTimer();
                viewDelegate.showToast(CommonUtil.getString(R.string.verification_code_success));
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object data, String message, String reason) {
        super.onFailure(tag, data, message, reason);
        switch (tag) {
            case R.id.auth_bind_phone:
                viewDelegate.hideProgress();
                viewDelegate.showToast(reason);
                break;
            // No progress was shown for the code request, so only the reason appears.
            case R.id.auth_verificationCode:
                viewDelegate.showToast(reason);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GUtils.getInstance().onDestory();
    }
}
