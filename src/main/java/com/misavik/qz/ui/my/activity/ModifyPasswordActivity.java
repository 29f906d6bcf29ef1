/*
 * Screen for changing the signed-in user's password. Tapping the title bar's right button submits
 * the new password if the user is logged in and the input passes checks; otherwise it opens the
 * one-key login dialog. A "forgot old password" link opens a dialog, then a captcha, and the
 * captcha token is used to request a verification code for the stored phone number. Results come
 * back through onSuccess and onFailure, which switch on the request's R.id flag. GUtils is set up
 * in onCreate and released in onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.dialog.ForgotOldPsdDialog;
import com.misavik.qz.ui.my.view.ModifyPasswordDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.GUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

@Route(path = "/Setting/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordDelegate> {

    AuthLogic authLogic;

    @Override
    protected Class<ModifyPasswordDelegate> getDelegateClass() {
        return ModifyPasswordDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Replies to calls on authLogic come back in onSuccess and onFailure as R.id.auth_* flags.
        authLogic = findLogic(new AuthLogic(this));
        GUtils.getInstance().init(this);
        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // Goes on only when ClickChecker.check returns false for this view.
                if (!ClickChecker.check(view)) {
                    if (!Utils.checkLogin()) {
                        // 判断非登录状态
                        OneKeyLoginUtil.getInstance().goToDialogLogin(ModifyPasswordActivity.this);
                    } else {
                        if (viewDelegate.checkInput()) {
                            // The progress indicator is hidden again in both the success and the
                            // failure branch for auth_modifyPassword.
                            viewDelegate.showProgress("", true);
                            authLogic.modifyPassword(viewDelegate.getModifyPassword());
                        }
                    }
                }
            }

            @Override
            public void onLeftTClick(View view) {

            }
        });

        viewDelegate.binding.forgotOldPsd.setOnClickListener(v -> {
            XPopup.setShadowBgColor(CommonUtil.getColor(R.color.color_50000000));
            new XPopup.Builder(this).asCustom(new ForgotOldPsdDialog(this, () -> {
                // Captcha mode 1 is used here, and its callback string becomes the token sent with
                // the code request.
                GUtils.getInstance().showCaptcha(1, str -> getCode(str));
            })).show();
        });
    }

    @Override
    protected void onSuccess(int flag, Object result, String message) {
        super.onSuccess(flag, result, message);

        switch (flag) {
            case R.id.auth_verificationCode:
                Bundle bundle = new Bundle();
                // The next screen gets the phone number from AccountManager's current user, and
                // "modify" set to "1".
                bundle.putString("mobilePhoneNum", AccountManager.getInstance().getUser().phone);
                bundle.putString("modify", "1");
                IntentUtil.startActivity(this, ResetPasswordNextActivity.class, bundle);
                // This screen closes once the code is sent, so going back skips it.
                finish();
                break;

            case R.id.auth_modifyPassword:
                viewDelegate.hideProgress();
                viewDelegate.showToast("修改成功");
                finish();
                break;
        }
    }

    @Override
    protected void onFailure(int flag, Object result, String errorCode, String message) {
        super.onFailure(flag, result, errorCode, message);
        switch (flag) {
            case R.id.auth_modifyPassword:
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
                break;

            case R.id.auth_verificationCode:
                // No progress indicator was shown for the code request, so there is nothing to
                // hide here.
                viewDelegate.showToast(message);
                break;
        }
    }

    private void getCode(String token) {
        // The code type sent is the ordinal of the 重置密码 enum constant, so reordering that enum
        // changes the value sent.
        authLogic.getVerificationCode(new VerificationCodeParam(AccountManager.getInstance().getUser().phone,
                Constant.verificationCodeType.重置密码.ordinal(), token));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call pairs with the GUtils init in onCreate.
        GUtils.getInstance().onDestory();
    }
}
