/*
 * The "My" tab screen loads the user's profile, today's sign-in status and a message summary
 * through MyLogic whenever it becomes visible and the user is logged in, and it clears them when
 * logged out. Clicks, the pull gesture and lifecycle callbacks issue MyLogic requests, and each
 * result comes back to onSuccess or onFailure under an R.id key; the view delegate then renders
 * it. Several fields carry state between a request and its result. signInListPersonToday is set by
 * the sign-in list result and read by the sign-in result, tel is set before the last-order
 * request, and mUniq and scan_type are set by the QR scan result and reused when the login is
 * confirmed. Signing in is a chain: the sign-in list request is answered first, then
 * signInRightNow is sent.
 */
package com.misavik.qz.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.home.param.ScanParam;
import com.misavik.qz.api.my.bean.DecorationAssistant;
import com.misavik.qz.api.my.bean.LastorderStatusBean;
import com.misavik.qz.api.my.bean.MySignStatus;
import com.misavik.qz.api.my.bean.QZBPersonInfoBean;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.api.my.bean.SignInSuccess;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.home.activity.CustomCaptureActivity;
import com.misavik.qz.ui.home.activity.MaterialGuideActivity;
import com.misavik.qz.ui.home.dialog.ScanDialog;
import com.misavik.qz.ui.main.view.MyDelegate;
import com.misavik.qz.ui.my.activity.DecorateLiveActivity;
import com.misavik.qz.ui.my.activity.DecorateLiveReservationActivity;
import com.misavik.qz.ui.my.activity.IntegralActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.flexible.FlexibleLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<MyDelegate> {

    /**
     * Assigned in onCreate; every request on this screen goes through it, so it is null until
     * onCreate has run.
     */
    MyLogic myLogic;

    /**
     * Holds the scan confirmation dialog shown after a SCANNED result, so that a CONFIRMED result
     * or the dialog's own dismiss callback can close it.
     */
    private BasePopupView mBasePopupView;

    //------------------------------------------
    //用户信息
    private String tel;


    //------------------------------------------
    //签到逻辑
    SignInListPersonAndGroup signInListPersonToday;

    /**
     * Tells the base fragment which delegate class to create; viewDelegate is typed as MyDelegate
     * from this.
     */
    @Override
    protected Class<MyDelegate> getDelegateClass() {
        return MyDelegate.class;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the top bar so it sits below the status bar; statusBarDarkFont(false)
        // keeps the status bar icons light.
        ImmersionBar.with(this).titleBar(viewDelegate.binding.llTopbar)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // MyLogic is given this fragment, and its results are handled in onSuccess and onFailure
        // below, keyed by R.id values.
        myLogic = findLogic(new MyLogic(this));
        //缓存信息

        viewDelegate.updateDefaultInfo();
        //初始化监听
        initListener();
        //签到初始化
        viewDelegate.initshowFirstNotifitionPop();

        //增加下拉去刷新
        viewDelegate.binding.flexible.setOnPullListener(new FlexibleLayout.OnPullListener() {
            @Override
            public void onPull(int distance) {

            }

            @Override
            public void onRelease() {
                // Releasing the pull runs the same refresh as onResume; no pull distance is
                // checked.
                doQuery();
            }
        });

    }

    private void initListener() {
        //事件监听
        viewDelegate.setOnClickListener(view -> {
            // When ClickChecker.check reports true, the click is dropped before any event or
            // navigation happens.
            if (ClickChecker.check(view)) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_scan) {
                if (Utils.checkLogin()) {
                    MobclickAgent.onEvent(getActivity(), "scanning_click", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                    // Request code 1 is the value onActivityResult checks for to parse the scanned
                    // QR text; the capture screen is started from the fragment, so its result
                    // comes back here.
                    CustomCaptureActivity.start(this, 1, R.style.XQRCodeTheme_Custom);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                }
            } else if (id == R.id.ll_sign_in) {

                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                    return;
                } else {
                    // checkIn comes from the my_sign_status result; true means today is already
                    // signed, so the sign-in page opens instead of signing again.
                    if (viewDelegate.checkIn) {
                        MobclickAgent.onEvent(getActivity(), "My_challenge", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                        IntentUtil.startActivity(getActivity(), SignInActivity.class);
                        return;
                    }
                    MobclickAgent.onEvent(getActivity(), "My_datesign", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                    // This progress indicator is hidden either by the my_sign_in_rightnow success
                    // or by the failure of either sign-in step.
                    viewDelegate.showProgress("", true);
                    // Step one of the sign-in chain; its result finds today's entry and then
                    // triggers signInRightNow.
                    myLogic.mySignInListPerson();
                }
            }
        }, R.id.ll_sign_in, R.id.iv_scan);

        // 快捷功能
        viewDelegate.binding.rcyDecorationAssistant.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onCommonItemClick(View view, int position) {
                if (ClickChecker.check(view)) {
                    return;
                }
                // The item is looked up by position, but the branch is chosen by its id, so
                // reordering the grid keeps each action; ids outside 1 to 10 do nothing.
                DecorationAssistant assistant = viewDelegate.decorationAssistantAdapter.getDataSource().get(position);
                switch (assistant.getId()) {
                    case 1:
                        MobclickAgent.onEvent(getActivity(), "my_qzb", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                        CommonUtil.addSysMap("key_um_pair_name", "my_qzb");
                        ARouter.getInstance().build("/qz/WebRulesActivity")
                                .withString("url", Constant.BASE_H5_URL + "/bao")
                                .withInt("type", 1)
                                .navigation();
                        break;
                    case 2:
                        // Unlike the other items, this one reports the activity's full class name
                        // as frompage rather than the delegate's value.
                        MobclickAgent.onEvent(getActivity(), "my_zhzx", new UtilMap().putX("frompage", getActivity().getClass().getName()));
                        CommonUtil.addSysMap("key_um_pair_name", "my_zhzx");
                        ARouter.getInstance().build("/qz/DecorationReceiptActivity")
                                .navigation();
                        break;
                    case 3:
                        MobclickAgent.onEvent(getActivity(), "my_qwdz", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                        CommonUtil.addSysMap("key_um_pair_name", "my_qwdz");
                        ARouter.getInstance().build("/qz/FullHouseCustomizationActivity")
                                .navigation();
                        break;
                    case 4:
                        MobclickAgent.onEvent(getActivity(), "my_liangfang", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                        CommonUtil.addSysMap("key_um_pair_name", "my_liangfang");
                        ARouter.getInstance().build("/qz/ProfessionalRoomActivity")
                                .navigation();
                        break;
                    case 5:
                        // Of the shortcut items, this is the only one that checks login before it
                        // acts.
                        if (!Utils.checkLogin()) {
                            OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                            return;
                        }
                        MobclickAgent.onEvent(getActivity(), "my_zxxc", new UtilMap().putX("frompage", viewDelegate.getFromPage()));
                        UserInfo userInfo = AccountManager.getInstance().getUser();
                        // The phone number is kept in a field because it is needed later, when the
                        // my_live_btn result arrives in onSuccess.
                        tel = userInfo.phone;
                        // Its result is handled in onSuccess under my_live_btn, where the order
                        // status picks the page to open.
                        myLogic.getLastorderStatus(1, 14, "", "");
                        break;
                    case 6:
                        MobclickAgent.onEvent(getActivity(), "main_case", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        ARouter.getInstance().build("/qz/FeaturedCaseActivity")
                                .navigation();
                        break;
                    case 7:
                        MobclickAgent.onEvent(getActivity(), "my_sheji", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "", true);
                        break;
                    case 8:
                        MobclickAgent.onEvent(getActivity(), "main_VR", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        ARouter.getInstance().build("/qz/VRListActivity").navigation();
                        break;
                    case 9:
                        MobclickAgent.onEvent(getActivity(), "main_xclist", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        MaterialGuideActivity.gotoMaterialGuideActivity(getActivity(), 1);
                        break;
                    case 10:
                        MobclickAgent.onEvent(getActivity(), "main_flmall", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        IntentUtil.startActivity(getActivity(), IntegralActivity.class);
                        break;
                }
            }
        });
    }


    /**
     * Shown and hidden switching does not call onResume, so the data is refreshed here when the
     * fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            doQuery();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        doQuery();
    }

    /**
     * 请求数据
     */
    private void doQuery() {

        // The three requests are sent one after another, and each result is handled on its own in
        // onSuccess, in whatever order it arrives.
        if (Utils.checkLogin()) {
            myLogic.mySignStatus();
            myLogic.getProfile();
            myLogic.qzbMsg();

        } else {
            //清空消息
            viewDelegate.updateDefaultInfo();
            // Passing null clears the message area for a logged-out user.
            viewDelegate.setMyHomeMsg(null);
        }
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        switch (what) {
            case R.id.my_profile:
                // The fresh profile replaces the cached user; jwt_token is copied from the stored
                // user first, so saving does not overwrite the session token with the response's
                // value.
                UserInfo userInfo = (UserInfo) obj;
                UserInfo userInfoTem = AccountManager.getInstance().getUser();
                userInfo.jwt_token = userInfoTem.jwt_token;
                userInfo.logout = false; //登录标识
                AccountManager.getInstance().saveUser(userInfo);
                //缓存更新
                viewDelegate.updateDefaultInfo();
                //打开通知
                if (!userInfo.getIs_open_notice()) {
                    // The server is updated only when its flag is off and the system switch is on;
                    // inside this branch the value sent is therefore true.
                    if (NotificationUtils.isNotificationEnabled(getActivity())) {
                        myLogic.setSystemNotice(NotificationUtils.isNotificationEnabled(getActivity()));
                    }
                }
                // Broadcasts that the person info changed, so other listeners can reload it.
                EventUtils.postMessage(R.id.auth_refresh_personinfo);
                break;
            case R.id.my_sign_in_list_person:
                //获取到名单
                List<SignInListPersonAndGroup> ListAll = (List<SignInListPersonAndGroup>) obj;
                //判断哪个是今天
                for (int i = 0; i < ListAll.size(); i++) {
                    // getDate(false) labels today's entry "今日"; if several match, the last one
                    // wins, and if none match, the field keeps its earlier value, which is null on
                    // the first sign-in.
                    if ("今日".equals(ListAll.get(i).getDate(false))) {
                        signInListPersonToday = ListAll.get(i);
                    }
                }
                //开始签到
                myLogic.signInRightNow();
                break;
            case R.id.my_sign_in_rightnow:
                viewDelegate.hideProgress();
                //签到成功的通知
                viewDelegate.showSignInSuccessNotifitionPop((SignInSuccess) obj, signInListPersonToday);
                break;
            case R.id.my_qzb_msg:
                viewDelegate.setMyHomeMsg((QZBPersonInfoBean) obj);
                break;
            case R.id.my_sign_status:
                MySignStatus mySignStatus = (MySignStatus) obj;
                // A missing status is treated as not signed in.
                if (mySignStatus == null || !mySignStatus.getIs_sign()) {
                    viewDelegate.checkIn = false;
                } else {
                    viewDelegate.checkIn = true;
                }

                viewDelegate.checkUserCheckIn();
                break;
            case R.id.home_scan:
                // scan_type tells which step this result answers: "SCANNED" is set after the QR is
                // read and "CONFIRMED" after the user confirms in the dialog; any other value does
                // nothing here.
                switch (scan_type) {
                    case "CONFIRMED":
                        mBasePopupView.dismiss();
                        break;
                    case "SCANNED":
                        // The dialog's confirm sends the same mUniq again with "CONFIRMED", which
                        // is the second step of the scan login.
                        mBasePopupView = new XPopup.Builder(getActivity()).moveUpToKeyboard(true)
                                .asCustom(new ScanDialog(requireActivity(), new ScanDialog.ScanResult() {

                                    @Override
                                    public void result() {
                                        scan_type = "CONFIRMED";
                                        myLogic.Scan(new ScanParam(mUniq, scan_type));
                                    }

                                    @Override
                                    public void dismiss() {
                                        mBasePopupView.dismiss();
                                    }
                                })).show();
                        break;
                }

                break;
            case R.id.my_live_btn:
                // Filled in per status below; order_status 0 or a value without a case opens
                // nothing.
                Bundle bundle = new Bundle();
                LastorderStatusBean lastorderStatusBean = (LastorderStatusBean) obj;
                // Status 1 opens the reservation page with type 0, statuses 2 and 3 open it with
                // type 1, and status 4 opens the live page with type 0.
                switch (lastorderStatusBean.getOrder_status()) {
                    case 0:

                        break;
                    case 1:
                        bundle.putInt("type_t", 0);
                        bundle.putInt("type", 0);
                        bundle.putString("tel", tel);
                        IntentUtil.startActivity(getActivity(), DecorateLiveReservationActivity.class, bundle);
                        break;
                    case 2:
                    case 3:
                        bundle.putInt("type_t", 0);
                        bundle.putInt("type", 1);
                        bundle.putString("tel", tel);
                        IntentUtil.startActivity(getActivity(), DecorateLiveReservationActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putInt("type", 0);
                        IntentUtil.startActivity(getActivity(), DecorateLiveActivity.class, bundle);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String code, String msg) {
        super.onFailure(what, obj, code, msg);
        switch (what) {
            case R.id.my_profile:
                // Keeps the cached profile on screen after a failure; the next resume, pull or
                // refresh event requests it again.
                viewDelegate.updateDefaultInfo();
                break;
            case R.id.my_sign_in_list_person:
            case R.id.my_sign_in_rightnow:
                //签到失败的通知
                viewDelegate.hideProgress();
                viewDelegate.showToast(msg);
                // Resetting checkIn means the next tap on the sign-in item runs the sign-in chain
                // again rather than opening the sign-in page.
                viewDelegate.checkIn = false;
                viewDelegate.checkUserCheckIn();
                break;
            case R.id.home_scan:
                viewDelegate.showToast(msg);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Login and logout refresh events both rerun doQuery, which reloads the data or clears the
        // screen based on the new login state.
        if (msg.what == R.id.auth_refresh || msg.what == R.id.auth_logout_refresh) {
            doQuery();
        }
        //积分刷新
        if (msg.what == R.id.auth_refresh_integral) {
            // An integral change only reloads the profile, and only when the user is logged in.
            if (Utils.checkLogin())
                myLogic.getProfile();
        }
    }

    /**
     * The uniq value taken from the last scanned QR text; it is sent with both the SCANNED and the
     * CONFIRMED requests.
     */
    private String mUniq = "";
    /**
     * Holds "", "SCANNED" or "CONFIRMED"; it is read in onSuccess to route the home_scan result.
     */
    private String scan_type = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //同步系统通知开关状态
        if (requestCode == NotificationUtils.REQUEST_SETTING_NOTIFICATION) {
            if (viewDelegate != null) {
                if (Utils.checkLogin()) {
                    // Syncs the server with the current system switch, whether it is now on or
                    // off.
                    myLogic.setSystemNotice(NotificationUtils.isNotificationEnabled(getActivity()));
                }
            }
            return;
        }

        // Matches the request code passed to CustomCaptureActivity.start; cancelled scans are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text and 2 means decoding failed; any other
                // value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    if (null != result && !TextUtils.isEmpty(result)) {
                        // For "scheme/path?a=1&uniq=ab" this yields "a=1&uniq=ab", which splits
                        // into "a=1" and "uniq=ab", so mUniq becomes "ab"; with no "?", indexOf
                        // gives -1 and the whole string is used.
                        String parm = result.substring(result.indexOf("?") + 1);  //取出参数串
                        String[] parms = parm.split("&");
                        // Cleared first so that an id from an earlier scan is not resent when this
                        // QR has none.
                        mUniq = "";
                        for (int i = 0; i < parms.length; i++) {
                            // Any pair whose text contains "uniq" matches, and the last match
                            // wins. If none matches, mUniq stays empty.
                            if (parms[i].contains("uniq")) {
                                mUniq = parms[i].replace("uniq=", "");
                            }
                        }
                        // Starts the first step; the home_scan success then shows the confirmation
                        // dialog.
                        scan_type = "SCANNED";
                        myLogic.Scan(new ScanParam(mUniq, scan_type));
                    } else {
                        ToastHelper.showToast(getActivity(), "解析二维码失败");
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    ToastHelper.showToast(getActivity(), "解析二维码失败");
                }
            }
        }
    }
}
