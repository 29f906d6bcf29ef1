/*
 * Changes the bound mobile number, which needs a verification code sent after a captcha check. The
 * title bar's right button checks input and submits through AuthLogic.modifyPhone. The code button
 * first checks that the user is logged in and, if not, opens the login dialog. On success the
 * screen posts auth_modifyPhone_refresh on the event bus and closes. GUtils is set up in onCreate
 * and torn down in onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.my.view.ModifyCellPhoneNumDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

/**
 * ARouter route path for opening this screen from the settings module by path.
 */
@Route(path = "/Setting/ModifyCellPhoneNumActivity")
public class ModifyCellPhoneNumActivity extends BaseActivity<ModifyCellPhoneNumDelegate> {

    AuthLogic authLogic;

    @Override
    protected Class<ModifyCellPhoneNumDelegate> getDelegateClass() {
        return ModifyCellPhoneNumDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        GUtils.getInstance().init(this);
        authLogic = findLogic(new AuthLogic(this));
        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // If checkLogin fails, the submit stops here without opening the login dialog,
                // unlike the code button below.
                if (!Utils.checkLogin()) return;
                if (viewDelegate.checkInput()) {
                    // The soft keyboard is hidden before the progress dialog appears, and nothing
                    // is sent if the input check fails.
                    APKUtil.hideSoftInputFromWindow(ModifyCellPhoneNumActivity.this);
                    viewDelegate.showProgress("", true);
                    authLogic.modifyPhone(viewDelegate.getModifyPhone());
                }
            }

            @Override
            public void onLeftTClick(View view) {

            }
        });
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            // The click is dropped first if it is a repeat, then login is required before any code
            // request.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(ModifyCellPhoneNumActivity.this);
                return;
            }
            if (v.getId() == R.id.tv_get_verification_code) {
                if (viewDelegate.checkMobile()) {
                    // Captcha scene 2 is used here, while the login screen uses 1; the token is
                    // passed to getCode.
                    GUtils.getInstance().showCaptcha(2, token -> {
                        getCode(token);
                    });
                }
            }
        }, R.id.tv_get_verification_code);
    }

    private void getCode(String token) {
        authLogic.getVerificationCode(viewDelegate.getVerificationCodeParam(token));
    }


    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        // The new number is not written to the stored user here; other screens are told to refresh
        // through auth_modifyPhone_refresh.
        if (requestId == R.id.auth_modifyPhone) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.modify_cell_phone_success));
            EventUtils.postMessage(R.id.auth_modifyPhone_refresh);
            finish();
        } else if (requestId == R.id.auth_verificationCode) {
            // The countdown starts only after the server accepts the send request.
            viewDelegate.binding.tvGetVerificationCode.startTimer();
            viewDelegate.showToast(CommonUtil.getString(R.string.verification_code_send));
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String msg) {
        super.onFailure(requestId, data, code, msg);
        if (requestId == R.id.auth_modifyPhone) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(msg);
        } else if (requestId == R.id.auth_verificationCode) {
            viewDelegate.showToast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GUtils.getInstance().onDestory();
    }
}
