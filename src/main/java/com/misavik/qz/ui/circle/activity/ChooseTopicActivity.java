/*
 * Topic list screen that ARouter opens in one of two modes. gotoChooseTopicActivity opens it for
 * browsing. actionStart sets isChooseTopicType and starts it for a result under
 * REQUEST_SEND_PICTURE_VIDEO_CHOOSE_TOPIC.
 */
package com.misavik.qz.ui.circle.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.circle.view.ChooseTopicDelegate;

@Route(path = ChooseTopicActivity.PATH)
public class ChooseTopicActivity extends BaseActivity<ChooseTopicDelegate> {

    static final String PATH = "/qz/ChooseTopicActivity";

    /**
     * 请求码  话题列表
     */
    public static final int REQUEST_SEND_PICTURE_VIDEO_CHOOSE_TOPIC = 201;
    /**
     * 返回码  话题
     */
    public static final int RESULT_SEND_PICTURE_VIDEO_CHOOSE_TOPIC = 202;

    @Override
    protected Class<ChooseTopicDelegate> getDelegateClass() {
        return ChooseTopicDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The mode is read and handed to the delegate before super.onCreate; an intent without the
        // extra falls back to browse mode.
        boolean isChooseTopicType = getIntent().getBooleanExtra("isChooseTopicType", false);
        viewDelegate.setChooseTopicType(isChooseTopicType);
        super.onCreate(savedInstanceState);
    }

    /**
     * 话题选择页面（非选择模式）
     */
    public static void gotoChooseTopicActivity() {
        ARouter.getInstance().build(PATH)
                .withBoolean("isChooseTopicType", false)
                .navigation();
    }

    /**
     * 启动此Activity并返回
     */
    public static void actionStart(Activity activity) {
        // Passing the activity and a request code makes ARouter start the screen for a result.
        ARouter.getInstance()
                .build(ChooseTopicActivity.PATH)
                .withBoolean("isChooseTopicType", true)
                .navigation(activity, ChooseTopicActivity.REQUEST_SEND_PICTURE_VIDEO_CHOOSE_TOPIC);
    }

}
