/*
 * Routed at "/qz/push", this screen handles a tapped push notification and shows nothing itself.
 * It reads the target URL and send id from the intent, starts the main activity, reports receipt
 * when a send id exists, passes the URL to JCScheme and finishes right away. The main activity is
 * launched before the scheme is handled.
 */
package com.misavik.qz.ui.common.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.logic.LogicCallback;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.bean.request.PushFeedbackParam;
import com.misavik.qz.push.PushLogic;

@Route(path = "/qz/push")
public class EmptyPushActivity extends FragmentActivity implements LogicCallback {

    PushLogic pushLogic;

    private String mUrl, sendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        pushLogic = new PushLogic(this);
        initData();
        startLauncher();
        pushFeedback();
        startAction();
    }

    private void initData() {
        mUrl = getIntent().getStringExtra("content_url");
        sendId = getIntent().getStringExtra("extra_sendid");
    }

    /**
     * 跳转到主界面
     */
    private void startLauncher() {
        ActivityLauncher.gotoMainActivity(this);
    }

    /**
     * 处理通知跳转逻辑
     */
    private void startAction() {
        JCScheme.getInstance().handle(this, mUrl);
        finish();
    }

    /**
     * 反馈给后台推送统计数据
     */
    private void pushFeedback() {
        // No feedback is sent when the notification carries no send id.
        if (!TextUtils.isEmpty(sendId)) {
            pushLogic.pushFeedback(new PushFeedbackParam(sendId));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pushLogic != null) {
            pushLogic.unregister();
        }
    }

    /**
     * Results from PushLogic are not acted on.
     */
    @Override
    public void call(Message msg) {

    }
}
