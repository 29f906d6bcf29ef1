/*
 * Shows a style test screen whose images come from ActLogic.styleImages and whose isShow flag
 * arrives as an intent extra. Callers open it through gotoStyleTestActivity, which routes to PATH
 * with "isShow" set. The companion injector copies that extra into isShow, which onCreate then
 * passes to the delegate. The image request is sent on create and again whenever a
 * msg_style_test_data message arrives, and results come back to onSuccess or onFailure under
 * R.id.act_style_images.
 */
package com.misavik.qz.ui.act.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.act.ActLogic;
import com.misavik.qz.ui.act.view.StyleTestDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

@Route(path = StyleTestActivity.PATH)
public class StyleTestActivity extends BaseActivity<StyleTestDelegate> {
    static final String PATH = "/qz/StyleTestActivity";
    private ActLogic mActLogic;
    /**
     * The no-argument form always opens the screen with isShow set to true.
     */
    public static void gotoStyleTestActivity() {
        ARouter.getInstance().build(StyleTestActivity.PATH).withBoolean("isShow", true).navigation();
    }

    public static void gotoStyleTestActivity(boolean showFlag) {
        ARouter.getInstance().build(StyleTestActivity.PATH).withBoolean("isShow", showFlag).navigation();
    }

    /**
     * Package-visible rather than private, so the injector in this package can assign it directly;
     * it is false if never assigned.
     */
    @Autowired
    boolean isShow;
    @Override
    protected Class getDelegateClass() {
        return StyleTestDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mActLogic = findLogic(new ActLogic(this));
        doQuery();
        viewDelegate.initShow(isShow);
    }

    private void doQuery() {
        mActLogic.styleImages();
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.act_style_images:
                // Cast to a raw List; the element type is left to the delegate.
                List mList = (List) data;
                viewDelegate.initData(mList);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String code, String msg) {
        super.onFailure(what, data, code, msg);
        switch (what) {
            case R.id.act_style_images:
                viewDelegate.showToast(msg);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        switch (message.what) {
            case R.id.msg_style_test_data: {
                doQuery();
            }break;
        }
    }
}
