/*
 * Handles a push notification opened through the Umeng vendor-channel activity. It parses the
 * message body and reports the open to the server when a send id is present. It then opens the
 * main screen, routes to the scheme from the message and closes itself. PushLogic is created in
 * onCreate and unregistered in onDestroy, and the LogicCallback result is ignored.
 */
package com.misavik.qz.push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.logic.LogicCallback;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.bean.request.PushFeedbackParam;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONObject;

/**
 *
 *小米，华为推送
 *
 */
public class MiPushActivity extends UmengNotifyClickActivity implements LogicCallback {

    private static String TAG = MiPushActivity.class.getName();
    PushLogic pushLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        pushLogic = new PushLogic(this);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The body is parsed as JSON. The scheme comes from the nested extra object, while send_id
        // is read from the top level but only when extra exists.
        String  body = intent.getStringExtra("body");
        String scheme = "";
        try {
            JSONObject body_json = new JSONObject(body);
            if (body_json.has("extra")) {
                JSONObject extra = body_json.optJSONObject("extra");
                // If extra is not a JSON object, optJSONObject returns null and this line throws;
                // the catch logs it and the finally block still runs.
                if (extra.has("scheme"))
                    scheme = extra.optString("scheme");
                if (body_json.has("send_id")) {
                    String send_id = body_json.optString("send_id");
                    pushLogic.pushFeedback(new PushFeedbackParam(send_id));
                }

            }
        } catch (Exception e) {
            LogUtil.e("MiPushActivity", e.getMessage());
        } finally {
            // Runs whether parsing succeeded or not, so a malformed body still opens the main
            // screen, with scheme left empty.
            startLauncher();
            JCScheme.getInstance().handle(this, scheme);
            finish();
        }
    }

    /**
     * 打开首页
     */
    private void startLauncher() {
        ActivityLauncher.gotoMainActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate did not get as far as creating pushLogic.
        if (pushLogic != null) pushLogic.unregister();
    }

    @Override
    public void call(Message msg) {

    }

}
