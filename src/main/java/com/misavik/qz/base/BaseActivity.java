/*
 * Base for screens built on ActivityPresenter. It turns each handler Message into onSuccess or
 * onFailure calls, with separate branches for an expired session, share rewards and a once-per-day
 * login task. It picks a status-bar style from the subclass's simple name and checks the clipboard
 * when most screens start. onCreate registers with EventUtils and restarts from SplashActivity
 * when state is being restored. onDestroy releases disposables, handler callbacks, the event
 * registration, any pending clipboard runnable and OneKeyLoginUtil. Subclasses override onSuccess
 * and onFailure, and should call super.onSuccess to keep the default login, notification and
 * refresh handling.
 */
package com.misavik.qz.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.ui.activity.presenter.ActivityPresenter;
import com.misavik.common.framework.ui.activity.view.IDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.common.util.action.HandlerAction;
import com.misavik.common.util.action.ResourceAction;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.PollingBean;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.activity.UserGuideActivity;
import com.misavik.qz.ui.init.activity.ADActivity;
import com.misavik.qz.ui.init.activity.SplashActivity;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.ClipboardUtils;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<T extends IDelegate> extends ActivityPresenter<T>
        implements ResourceAction, ToastAction, HandlerAction {

    /**
     * Cleared in onDestroy. clear() disposes every added subscription, and the container can still
     * accept new ones afterwards.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only in onStart on API 26 and above, and kept so onDestroy can remove it from the decor
     * view if it has not run yet.
     */
    Runnable runnable;

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // The InfoResult check comes first, so any message carrying an InfoResult goes through
        // this branch, even if its what matches one of the ids tested below.
        if (message.obj instanceof InfoResult) {
            final InfoResult infoResult = (InfoResult) message.obj;
            if (infoResult.isSuccess()) {
                onSuccess(message.what, infoResult.getData(), infoResult.getCode());
            } else if ("3000003".equals(infoResult.getCode())) {
                AccountManager.getInstance().saveUser(null);
                EventUtils.postMessage(R.id.auth_logout_refresh);
                Utils.exitDialog(this, 1);
            } else {
                onFailure(message.what, infoResult.getData(), infoResult.getCode(), infoResult.getErrmsg());
            }
        } else if (message.what == R.id.share_success) {
            LogUtil.w("分享成功  收到发送的eventbus");
            // Persisted flag: once it is true, later share_success messages skip the reward.
            // Nothing in this class sets it back to false.
            if (!CommonUtil.getSysBoolMap("share_add_integral_success", false)) {
                CommonUtil.addSysBoolMap("share_add_integral_success", true);
                // Requires message.obj to be an Integer; the cast unboxes it, and any other type
                // throws ClassCastException.
                int shareId = (int) message.obj;
                // Ids 17, 19 and 12 go straight to finshTask with the same id. 999 goes to
                // goodsShareCoupon with the stored sp_detail_share value. Any other id, for
                // example 5, becomes finshTask(this, 8).
                switch (shareId) {
                    case 17:
                        Utils.finshTask(this, 17);
                        break;
                    case 19:
                        Utils.finshTask(this, 19);
                        break;
                    case 999:
                        Utils.goodsShareCoupon(this, CommonUtil.getSysMap("sp_detail_share"));
                        break;
                    case 12:
                        Utils.finshTask(this, 12);
                        break;
                    default:
                        Utils.finshTask(this, 8);
                }
            }
        } else if (message.what == R.id.login_success_to_finish_task) {
            String login_data = DateUtil.getFormatDate();
            //每天首次登录增加一次豆
            if (!login_data.equals(CommonUtil.getSysMap("login_data"))) {
                Utils.finshTask(this, 10);
                CommonUtil.addSysMap("login_data", login_data);
            }
        } else if (message.what == R.id.main_popup_box) {

        } else {
            // Any other message counts as a failure with a null code, and NetworkError.errorMsg
            // builds the text from message.obj.
            onFailure(message.what, message.obj,
                    null, NetworkError.errorMsg(getApplicationContext(), message.obj));
        }
    }

    /**
     * Default handling for successful results. Logins record an analytics event, the
     * newest-message result may raise a notification, and a finished integral task posts a refresh
     * event. Other ids are ignored.
     */
    protected void onSuccess(int what, Object obj, String other) {
        switch (what) {
            case R.id.auth_third_login:
            case R.id.auth_login: {
                MobclickAgent.onEvent(getmContext(), "login_success",
                        new UtilMap().putX("frompage", getFromPage()));
                break;
            }
            case R.id.newest_msg:
                PollingBean newest_data = (PollingBean) obj;
                // A notification is built only when the bean is non-null and has a non-empty
                // title; otherwise the result is dropped silently.
                if (newest_data != null && !TextUtils.isEmpty(newest_data.getTitle())) {
                    NotificationUtils.createNotifitionWirhUrlImg(this, newest_data.getId(), newest_data.getTitle(), newest_data.getContent(), newest_data.getLink(), newest_data.getImg());
                }
                break;
            case R.id.member_integral_finish_task:
                EventUtils.postMessage(R.id.auth_refresh_integral);
                break;
            default:
                break;
        }
    }

    /**
     * No-op by default; subclasses override it to react to error codes or network failures.
     */
    protected void onFailure(int what, Object obj, String other, String error_msg) {
    }

    @Override
    protected void setStatusBar() {
        // The style is chosen by the runtime class's simple name. Renaming a subclass, or adding a
        // new one without listing it, silently gives it the default white, fitting, auto-dark
        // style.
        switch (getClass().getSimpleName()) {
            case "MainActivity":
            case "TodayHotActivity":
            case "MonthHotActivity":
            case "CircleTopicDetailActivity":
            case "CaseActivity":
            case "CaseDetailActivity":
            case "ExperienceDetailActivity":
            case "ExperienceActivity":
            case "HotTopicActivity":
            case "HotTopicDetailActivity":
            case "FreeShippingActivity":
            case "TaoListActivity":
            case "FeaturedCaseDetailActivity":
            case "PKSquareActivity":
            case "BeautifulPictureActivity":
            case "ADActivity":
            case "PersonalActivity":
            case "CheapSpikeActivity":
            case "BigNameBenefitsActivity":
            case "ViewLargerImageActivity":
                // Only keyboardEnable is set, so status-bar color and fitsSystemWindows stay at
                // ImmersionBar's defaults for these screens.
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .init();
                break;
            case "AddProtectActivity":
            case "AddProtectAddressActivity":
            case "FullHouseCustomizationActivity":
            case "BaiDuMapActivity":
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
            case "ImageBrowseActivity":
            case "VideoPlayerActivity":
            case "DecorationCaseDetailActivity":
            case "ActivityTikTok":
                // Black status bar for the media-viewing screens, with the same fitting, dark-mode
                // and keyboard options as the default case.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .keyboardEnable(true)
                        .init();
                break;
            case "GoodsDetailsActivity":
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .init();
                break;
            case "ProfessionalRoomActivity":
                // No options at all, so unlike every other case the keyboard option stays off
                // here.
                ImmersionBar.with(this)
                        .init();
                break;
            default:
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .keyboardEnable(true)
                        .init();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The splash, guide, ad and login screens are excluded by simple name; every other
        // subclass checks the clipboard on each onStart.
        if (!SplashActivity.class.getSimpleName().equals(getClass().getSimpleName()) &&
                !UserGuideActivity.class.getSimpleName().equals(getClass().getSimpleName()) &&
                !ADActivity.class.getSimpleName().equals(getClass().getSimpleName()) &&
                !LoginActivity.class.getSimpleName().equals(getClass().getSimpleName())) {
            // On API 26 and above the clipboard check is posted to the decor view's queue instead
            // of running inline. On older versions it runs directly through gangUpInvite.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                runnable = ClipboardUtils.getTextFroClipFromAndroidQ(this);
                getWindow().getDecorView().post(runnable);
            } else {
                ClipboardUtils.gangUpInvite(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtils.register(this);
        // 从保存的状态重建时，重新从启动页进入
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ARouter.getInstance().inject(this);
        if (CommonUtil.getSysBoolMap("policy_allow", false)) {
            PushAgent.getInstance(this).onAppStart();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy so subscriptions, queued callbacks and the posted
        // clipboard runnable cannot reach a destroyed activity.
        compositeDisposable.clear();
        removeCallbacks();
        EventUtils.unregister(this);
        if (runnable != null) {
            getWindow().getDecorView().removeCallbacks(runnable);
        }
        OneKeyLoginUtil.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns this activity, for calls that need an Activity or Context, such as the analytics
     * event in onSuccess.
     */
    public Activity getmContext() {
        return this;
    }
}
