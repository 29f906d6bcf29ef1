/*
 * Edits one text field of the user's profile: the nickname, or the personal signature when
 * launched with isModifyNick false. The title bar's right button saves, and the nickname path
 * first asks for confirmation and rejects emoji. A successful save writes the entered text into
 * the stored user, posts auth_refresh and closes. finish is overridden so the soft keyboard is
 * hidden on every exit.
 */
package com.misavik.qz.ui.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.view.ModifyNickNameDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EmojiTools;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class ModifyNickNameActivity extends BaseActivity<ModifyNickNameDelegate> {

    /**
     * Passes the mode as a boolean extra; true edits the nickname, false edits the signature.
     */
    public static void actionStart(Activity activity ,boolean isModifyNick) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.PERSONINFO_IS_MODIFYNAME, isModifyNick);
        IntentUtil.startActivity(activity, ModifyNickNameActivity.class, bundle);
    }
    AuthLogic authLogic;


    @Override
    protected Class<ModifyNickNameDelegate> getDelegateClass() {
        return ModifyNickNameDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Defaults to nickname mode when the extra is missing.
        viewDelegate.isModifyName = getIntent().getBooleanExtra(Constant.PERSONINFO_IS_MODIFYNAME, true);
        authLogic = findLogic(new AuthLogic(this));
        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // The click is dropped first if it is a repeat, then login is required before
                // saving.
                if (ClickChecker.check(view)) return;
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ModifyNickNameActivity.this);
                    return;
                }
                // The signature path saves at once, with no confirmation dialog and no emoji
                // check.
                if (!viewDelegate.isModifyName) {
                    viewDelegate.showProgress("", true);
                    authLogic.modifyUserInfo(viewDelegate.getModifyUserInfo());
                } else {
                    new CommonDialog(ModifyNickNameActivity.this,
                            CommonUtil.getString(R.string.modify_nickname_save_tip),
                            CommonUtil.getString(R.string.modify_nickname_save_content),
                            CommonUtil.getString(R.string.btn_cancel),
                            CommonUtil.getString(R.string.btn_confirm),
                            new CommonDialog.OnClickCallBack() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    // The emoji check runs on the trimmed text, only after the
                                    // user confirms in the dialog.
                                    if (EmojiTools.containsEmoji(viewDelegate.binding.etNickName.getText().toString().trim())) {
                                        viewDelegate.showToast(CommonUtil.getString(R.string.modify_nickname_error));
                                        return;
                                    }
                                    viewDelegate.showProgress("", true);
                                    authLogic.modifyUserInfo(viewDelegate.getModifyUserInfo());
                                }
                            }).show();
                }
            }

            @Override
            public void onLeftTClick(View view) {

            }
        });
        // Runs last, after isModifyName and the title bar listener are set.
        viewDelegate.initView();
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        if (requestId == R.id.auth_modifyUserInfo) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.modify_nickname_save_success));
            UserInfo userInfo = AccountManager.getInstance().getUser();
            // The stored user is updated from the edit box text, not from the reply. Example: in
            // nickname mode, typing "Lee" sets nick_name to "Lee" and leaves
            // individuality_signature unchanged.
            if (viewDelegate.isModifyName) {
                userInfo.nick_name = viewDelegate.getEtText();
            } else {
                userInfo.individuality_signature = viewDelegate.getEtText();
            }
            AccountManager.getInstance().saveUser(userInfo);
            // auth_refresh lets other screens reload the changed profile from AccountManager.
            EventUtils.postMessage(R.id.auth_refresh);
            finish();
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String msg) {
        super.onFailure(requestId, data, code, msg);
        if (requestId == R.id.auth_modifyUserInfo) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(msg);
        }
    }

    @Override
    public void finish() {
        // Both the back button on the title bar and the post-save exit go through finish, so the
        // keyboard for etNickName is always hidden before the screen closes.
        APKUtil.hideSoftInputFromWindow(this, viewDelegate.binding.etNickName);
        super.finish();
    }
}
