/*
 * Runs third-party sign-in from the WeChat, Weibo and QQ icons. A click checks protocol consent,
 * asks ThirdLoginManager to authorize the chosen ShareSDK platform, and gets the outcome through
 * the OnThirdResultCallback methods. On authorization success it copies the platform's ids,
 * nickname and avatar into fields and sends them, plus any stored user-guide answers, through
 * AuthLogic.thirdLogin. The reply arrives in onSuccess(int, ...): success code 2 opens
 * BindPhoneActivity with those fields, while a non-empty token posts login-success and refresh
 * events.
 */
package com.misavik.qz.ui.third.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.AtyModule;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.ThirdLoginRes;
import com.misavik.qz.api.auth.bean.UserGuide;
import com.misavik.qz.bean.request.ThirdLoginParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.share.ThirdLoginManager;
import com.misavik.qz.share.listener.OnThirdResultCallback;
import com.misavik.qz.ui.my.activity.BindPhoneActivity;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.ui.third.view.ThirdDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class ThirdFragment extends BaseFragment<ThirdDelegate> implements OnThirdResultCallback {
    /**
     * Set on each click: 1 for WeChat, 2 for Weibo, 3 for QQ. onSuccess(PlatformDb) reads it to
     * choose the id fields, and it is sent to the server and to BindPhoneActivity.
     */
    int third_type;
    /**
     * Filled in onSuccess(PlatformDb) and read again when the server replies, so they must hold
     * until the reply for the same attempt arrives.
     */
    String openid, uid, third_nick_name, third_avatar;
    AuthLogic authLogic;

    @Override
    protected Class<ThirdDelegate> getDelegateClass() {
        return ThirdDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = new AuthLogic(this);

        // Registered on the shared OneKeyLoginManager instance; it is the only source of
        // isProtocolChecked when the host is not LoginActivity.
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int i, int i1, String s) {
                // Events of other types are ignored and leave the last consent state unchanged.
                if (i == 2) {
                    // protocol checkbox state: 1 = checked
                    isProtocolChecked = i1 == 1;
                }
            }
        });

        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from ClickChecker.check ends handling before the analytics event
                // is logged.
                if (ClickChecker.check(v)) return;
                MobclickAgent.onEvent(getActivity(), "login_type", new UtilMap()
                        .putX("type", "三方登录")
                        .putX("frompage", getActivity().getClass().getName()));
                // Inside LoginActivity, that activity's own privacy check decides; elsewhere the
                // flag from the one-key-login listener is used, with a toast when it is false.
                if (getActivity() instanceof LoginActivity) {
                    if (!((LoginActivity) getActivity()).viewDelegate.checkPrivacySelected()) {
                        return;
                    }
                } else {
                    if (!isProtocolChecked) {
                        ToastUtil.toastShortMessage(CommonUtil.getString(R.string.please_select_protocol));
                        return;
                    }
                }
                // platform stays null only for an id outside the three registered below.
                Platform platform = null;
                switch (v.getId()) {
                    case R.id.iv_Wechat:
                        platform = ShareSDK.getPlatform(Wechat.NAME);
                        third_type = 1;
                        break;
                    case R.id.iv_SinaWeibo:
                        platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                        third_type = 2;
                        break;
                    case R.id.iv_QQ:
                        platform = ShareSDK.getPlatform(QQ.NAME);
                        third_type = 3;
                        break;
                }
                ThirdLoginManager.authorize(platform, ThirdFragment.this);
                AtyModule.getinstance().setCanRun(false);
            }
        }, R.id.iv_Wechat, R.id.iv_SinaWeibo, R.id.iv_QQ);
    }

    @Override
    public void onSuccess(PlatformDb db) {
        // The progress dialog is posted to the UI thread; the fields below are set on whichever
        // thread delivered this callback.
        requireActivity().runOnUiThread(() -> viewDelegate.showProgress("", true));
        // For WeChat (type 1) uid is the unionid and openid is the platform user id; for Weibo and
        // QQ uid is the user id and openid is empty. For example, type 3 gives uid =
        // db.getUserId() and openid = "".
        uid = third_type == 1 ? db.get("unionid") : db.getUserId();
        openid = third_type == 1 ? db.getUserId() : "";
        third_nick_name = db.getUserName();
        third_avatar = db.getUserIcon();
        // Stored user-guide JSON, when present, adds sex, favour and decoration stage to the
        // request; otherwise the shorter constructor sends only identity, profile and push state.
        String user_guide = CommonUtil.getSysMap("user_guide");
        if (!TextUtils.isEmpty(user_guide)) {
            Gson gson = new Gson();
            UserGuide bean = gson.fromJson(user_guide, new TypeToken<UserGuide>() {
            }.getType());
            authLogic.thirdLogin(new ThirdLoginParam(uid, third_type, openid, bean.getSex(), bean.getMy_favour(), bean.getDecoration_stage(), null, third_nick_name, third_avatar, Utils.isPush(getActivity())));
        } else {
            authLogic.thirdLogin(new ThirdLoginParam(uid, third_type, openid, third_nick_name, third_avatar, Utils.isPush(getActivity())));
        }
        AtyModule.getinstance().setCanRun(false);
    }

    @Override
    public void onFailure() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewDelegate.showToast(CommonUtil.getString(R.string.third_authorize_fail));
            }
        });
    }

    @Override
    public void onCancel() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewDelegate.showToast(CommonUtil.getString(R.string.third_authorize_cancel));
            }
        });
    }

    @Override
    public void isClientValid(Platform platform) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewDelegate.showToast(CommonUtil.getString(R.string.third_bind_empty));
            }
        });
    }

    @Override
    protected void onSuccess(int whatId, Object data, String msg) {
        super.onSuccess(whatId, data, msg);
        switch (whatId) {
            case R.id.auth_third_login:
                viewDelegate.hideProgress();
                ThirdLoginRes res = (ThirdLoginRes) data;
                // Success code 2 sends the saved identity fields to BindPhoneActivity under the
                // same key names they have here.
                if (res.getSuccess_code() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putInt("third_type", third_type);
                    bundle.putString("third_nick_name", third_nick_name);
                    bundle.putString("openid", openid);
                    bundle.putString("third_avatar", third_avatar);
                    IntentUtil.startActivity(getActivity(), BindPhoneActivity.class, bundle);
                    AtyModule.getinstance().setCanRun(false);
                } else if (!TextUtils.isEmpty(res.getJwt_token())) {
                    EventUtils.postMessage(R.id.auth_login_success);
                    EventUtils.postMessage(R.id.auth_refresh);
                }
                break;
        }
    }

    @Override
    protected void onFailure(int whatId, Object data, String msg, String errorMsg) {
        super.onFailure(whatId, data, msg, errorMsg);
        switch (whatId) {
            case R.id.auth_third_login:
                // Hides the progress shown in onSuccess(PlatformDb) and shows the error text from
                // the failed request.
                viewDelegate.hideProgress();
                viewDelegate.showToast(errorMsg);
                break;
        }
    }

    /**
     * Starts false, so outside LoginActivity a click is refused until the one-key-login listener
     * reports the box as checked.
     */
    private boolean isProtocolChecked;

    @Override
    public void onDestroy() {
        // Clears the listener on the shared OneKeyLoginManager so it no longer refers to this
        // fragment once the fragment is destroyed.
        OneKeyLoginManager.getInstance().setActionListener(null);
        super.onDestroy();
        LogUtil.d("第三方关闭了");
    }
}
