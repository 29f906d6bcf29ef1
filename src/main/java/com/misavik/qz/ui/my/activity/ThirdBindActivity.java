/*
 * Lets the user link or unlink WeChat, Weibo and QQ accounts and shows which ones are linked. On
 * create it asks AuthLogic for the current link info and wires the three rows. Tapping a linked
 * row asks for confirmation and then sends an unbind request. Tapping an unlinked row starts
 * ShareSDK authorization through ThirdLoginManager, and the authorized user data is sent as a bind
 * request. Request results come back through onSuccess/onFailure keyed by request id, and they
 * edit the cached ThirdInfoRes in place. The shared field type names the platform of the latest
 * tapped row, and every later step reads it.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.ThirdInfoRes;
import com.misavik.qz.bean.request.ThirdBindParam;
import com.misavik.qz.bean.request.ThirdUnBindParam;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.share.ThirdLoginManager;
import com.misavik.qz.share.listener.OnThirdResultCallback;
import com.misavik.qz.ui.my.view.ThirdBindDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;

@Route(path = "/Setting/ThirdBindActivity")
public class ThirdBindActivity extends BaseActivity<ThirdBindDelegate> implements OnThirdResultCallback {

    /**
     * Results of its requests come back through onSuccess/onFailure below, told apart by the ids
     * auth_third_info, auth_third_bind and auth_third_unbind.
     */
    AuthLogic authLogic;

    /**
     * Written on every row tap, then read by the confirm dialog, the authorization callback and
     * the bind/unbind result handler, so all of them act on the most recently tapped row.
     */
    int type;//1微信，2微博，3qq
    /**
     * Assigned from the auth_third_info response and afterwards edited in place when a bind or
     * unbind succeeds, so the view can redraw without fetching again.
     */
    ThirdInfoRes thirdInfoRes;
    /**
     * User name from the latest successful authorization; stored as the platform name only when
     * the matching bind succeeds.
     */
    String nickName;

    @Override
    protected Class<ThirdBindDelegate> getDelegateClass() {
        return ThirdBindDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = findLogic(new AuthLogic(this));

        // Registration lets onResponse receive posted events such as auth_refresh; it is paired
        // with unregister in onDestroy.
        EventUtils.register(this);

        viewDelegate.setOnClickListener(view -> {
            // When ClickChecker.check reports true the tap is dropped and nothing below runs.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_WeChat:
                    type = 1;
                    // A linked account goes through a confirm dialog to an unbind; an unlinked one
                    // goes straight to authorization. The Weibo and QQ branches follow the same
                    // pattern.
                    if (thirdInfoRes.getIs_wx()) {
                        new CommonDialog(this, CommonUtil.getString(R.string.third_unbind_tip),
                                CommonUtil.getString(R.string.third_unbind_content),
                                CommonUtil.getString(R.string.third_unbind_cancel),
                                CommonUtil.getString(R.string.third_unbind_confirm),
                                new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void rightClick() {
                                        // This progress view is hidden again in both onSuccess and
                                        // onFailure under the unbind id.
                                        viewDelegate.showProgress("", true);
                                        authLogic.thirdUnBind(new ThirdUnBindParam(type));
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                }).show();
                    } else {
                        // This activity is the callback, so the outcome arrives in
                        // onSuccess(PlatformDb), onFailure, onCancel or isClientValid.
                        ThirdLoginManager.authorize(ShareSDK.getPlatform(Wechat.NAME), this);
                    }

                    break;
                case R.id.ll_WeiBo:
                    type = 2;
                    if (thirdInfoRes.getIs_weibo()) {
                        new CommonDialog(this, CommonUtil.getString(R.string.third_unbind_tip),
                                CommonUtil.getString(R.string.third_unbind_content),
                                CommonUtil.getString(R.string.third_unbind_cancel),
                                CommonUtil.getString(R.string.third_unbind_confirm),
                                new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void rightClick() {
                                        viewDelegate.showProgress("", true);
                                        authLogic.thirdUnBind(new ThirdUnBindParam(type));
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                }).show();
                    } else {
                        ThirdLoginManager.authorize(ShareSDK.getPlatform(SinaWeibo.NAME), this);
                    }
                    break;
                case R.id.ll_QQ:
                    type = 3;
                    if (thirdInfoRes.getIs_qq()) {
                        new CommonDialog(this, CommonUtil.getString(R.string.third_unbind_tip),
                                CommonUtil.getString(R.string.third_unbind_content),
                                CommonUtil.getString(R.string.third_unbind_cancel),
                                CommonUtil.getString(R.string.third_unbind_confirm),
                                new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void rightClick() {
                                        viewDelegate.showProgress("", true);
                                        authLogic.thirdUnBind(new ThirdUnBindParam(type));
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                }).show();
                    } else {
                        ThirdLoginManager.authorize(ShareSDK.getPlatform(QQ.NAME), this);
                    }
                    break;
            }

        }, R.id.ll_WeChat, R.id.ll_WeiBo, R.id.ll_QQ);

        // The load view stays up until the auth_third_info result hides it in either onSuccess or
        // onFailure.
        viewDelegate.showLoadView();
        authLogic.thirdInfo();

    }

    @Override
    protected void onSuccess(int id, Object object, String message) {
        super.onSuccess(id, object, message);
        switch (id) {
            case R.id.auth_third_bind: //第三方绑定
            case R.id.auth_third_unbind: { //解绑
                viewDelegate.hideProgress();
                // Bind and unbind share one branch; only a bind carries a name, and an unbind
                // clears it to "".
                String name = id == R.id.auth_third_bind ? nickName : "";
                if (type == 1) {
                    // The flag is set relative to its current state: a linked account (getIs_wx
                    // true) is set to 2 and an unlinked one to 1, so the same line serves both
                    // bind and unbind.
                    thirdInfoRes.set_wx(thirdInfoRes.getIs_wx() ? 2 : 1);
                    // name holds the user name from the latest authorization on this screen when
                    // linking, and is empty when unlinking.
                    thirdInfoRes.setWx_name(name);
                } else if (type == 2) {
                    thirdInfoRes.set_weibo(thirdInfoRes.getIs_weibo() ? 2 : 1);
                    thirdInfoRes.setWeibo_name(name);
                } else if (type == 3) {
                    thirdInfoRes.set_qq(thirdInfoRes.getIs_qq() ? 2 : 1);
                    thirdInfoRes.setQq_name(name);
                }
                // Redraws all three rows from the edited cached object.
                viewDelegate.bindInfo(thirdInfoRes);
                break;
            }
            case R.id.auth_third_info: //第三方信息获取
                viewDelegate.hideLoadView();
                // The response object becomes the cached state that later bind and unbind results
                // modify.
                thirdInfoRes = (ThirdInfoRes) object;
                viewDelegate.bindInfo(thirdInfoRes);
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object object, String code, String message) {
        super.onFailure(id, object, code, message);
        switch (id) {
            case R.id.auth_third_bind: //第三方绑定
            case R.id.auth_third_unbind: //解绑
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
                break;
            case R.id.auth_third_info: //第三方信息获取
                viewDelegate.hideLoadView();
                // Two server codes get their own screens: 3000003 shows an error with a button
                // that opens LoginActivity, and 3000002 shows a go-login view that opens the
                // one-key login dialog. Any other code shows a retry that repeats thirdInfo.
                if ("3000003".equals(code)) {
                    viewDelegate.showLoadError(message, CommonUtil.getString(R.string.login_now),
                            view -> IntentUtil.startActivity(this, LoginActivity.class));
                } else if ("3000002".equals(code)) {
                    viewDelegate.showGoLogin(view -> OneKeyLoginUtil.getInstance().goToDialogLogin(this));
                } else {
                    viewDelegate.showLoadError(view -> authLogic.thirdInfo());
                }
                break;
        }
    }

    @Override
    public void onSuccess(PlatformDb db) {
        // The name is kept so the bind success handler can store it after the server accepts the
        // link.
        nickName = db.getUserName();
        // For WeChat (type 1) the first argument is the "unionid" value and the last is the user
        // id. For Weibo and QQ the first is the user id and the last is "".
        authLogic.thirdBind(new ThirdBindParam(type == 1 ? db.get("unionid") : db.getUserId(), type, db.getUserName(), type == 1 ? db.getUserId() : ""));
    }

    @Override
    public void onFailure() {
        // The toast goes through runOnUiThread so it is shown on the main thread, whatever thread
        // the authorization callback arrives on.
        runOnUiThread(() -> viewDelegate.showToast(CommonUtil.getString(R.string.third_bind_fail)));
    }

    @Override
    public void onCancel() {
        runOnUiThread(() -> viewDelegate.showToast(CommonUtil.getString(R.string.third_bind_cancel)));
    }

    @Override
    public void isClientValid(Platform platform) {
        runOnUiThread(() -> viewDelegate.showToast(CommonUtil.getString(R.string.third_bind_empty)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // An auth_refresh event reloads the link info, and the auth_third_info branch of onSuccess
        // then redraws the rows.
        if (message.what == R.id.auth_refresh) {
            authLogic.thirdInfo();
        }
    }
}
