/*
 * Shows the points tasks together with the user's current points, and refreshes both whenever the
 * screen comes back to the front. Each doQuery sends two separate requests, a profile request and
 * a task-list request, and onSuccess tells them apart by request id. The activity also re-queries
 * on a pull-to-refresh, on a logged-in auth_refresh_integral event from the event bus and on
 * return from the notification settings screen. Registering with EventUtils in onCreate is undone
 * in onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Message;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.IntegralTaskDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.Utils;

import java.util.List;

/**
 * Desc 积分任务
 */
public class IntegralTaskActivity extends BaseActivity<IntegralTaskDelegate> {
    MyLogic myLogic;

    @Override
    protected Class<IntegralTaskDelegate> getDelegateClass() {
        return IntegralTaskDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        myLogic = findLogic(new MyLogic(this));
        EventUtils.register(this);
        // Pull-to-refresh reloads both the profile and the task list.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery());
        viewDelegate.setOnClickListener(v -> {
            if (v.getId() == R.id.ll_integral_mall) {
                // Asks ActivityStack to finish any IntegralActivity before starting a new one.
                ActivityStack.getInstance().finishActivityClass(IntegralActivity.class);
                IntentUtil.startActivity(IntegralTaskActivity.this, IntegralActivity.class);
            }
        }, R.id.ll_integral_mall);
        // Only the loading view is shown here; the first query comes from onResume, which Android
        // runs after onCreate.
        viewDelegate.showLoadView();
    }

    private void doQuery() {
        myLogic.getProfile();
        myLogic.getIntegralTaskList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from another screen reloads
        // points and tasks.
        doQuery();
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        if (requestId == R.id.my_membercenter_integral_task_list) {
            //积分任务列表
            viewDelegate.hideLoadView();
            viewDelegate.bindInfo((List) data);
        } else if (requestId == R.id.my_profile) {
            //积分
            UserInfo userInfo = AccountManager.getInstance().getUser();
            // userInfo1 and data are the same object, so the token and logout flag set here are
            // part of what saveUser stores. The stored user's jwt_token is copied over because the
            // saved profile replaces the stored record.
            UserInfo userInfo1 = (UserInfo) data;
            userInfo1.jwt_token = userInfo.jwt_token;
            userInfo1.logout = false;

            AccountManager.getInstance().saveUser((UserInfo) data);
            // Called after saveUser, so the stored record has already been replaced.
            viewDelegate.updateDefaultInfo();
        }

    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String msg) {
        super.onFailure(requestId, data, code, msg);
        // Only a task-list failure shows the error view; a failed profile request leaves the
        // screen as it is.
        if (requestId == R.id.my_membercenter_integral_task_list) {
            viewDelegate.binding.refreshLayout.finishRefresh();
            viewDelegate.showLoadError(msg, v -> doQuery());
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.auth_refresh_integral) {
            if (Utils.checkLogin()) {
                doQuery();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the notification permission state as it is now, after the user returns from system
        // settings, then reloads.
        if (requestCode == NotificationUtils.REQUEST_SETTING_NOTIFICATION) {
            myLogic.setSystemNotice(NotificationUtils.isNotificationEnabled(this));
            doQuery();
        }
    }
}
