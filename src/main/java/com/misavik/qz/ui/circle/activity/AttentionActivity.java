/*
 * Shows a user's attention screen, reached through ARouter with the user id as the "user_id"
 * extra. onCreate requests the user's info once and registers the same request as the delegate's
 * refresh callback. When the circle_my_info result arrives, the delegate's title counts are set
 * from it together with userId.
 */
package com.misavik.qz.ui.circle.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.AttentionDelegate;

@Route(path = AttentionActivity.PATH)
public class AttentionActivity extends BaseActivity<AttentionDelegate> {

    static final String PATH = "/qz/AttentionActivity";
    @Autowired(name = "user_id")
    String userId;

    CircleLogic mCircleLogic;

    public static void gotoAttentionActivity(String userId) {
        // The extra key must match the Autowired name on userId, or the field stays null.
        ARouter.getInstance().build(PATH).withString("user_id", userId).navigation();
    }

    @Override
    protected Class getDelegateClass() {
        return AttentionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));

        // Refresh reissues the same info request; both paths end in onSuccess.
        viewDelegate.setOnRefreshCallback(() -> mCircleLogic.myInfo(userId));
        mCircleLogic.myInfo(userId);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                //顶部状态栏改变字体颜色
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onSuccess(int requestId, Object object, String msg) {
        super.onSuccess(requestId, object, msg);
        if (requestId == R.id.circle_my_info) {
            // The cast assumes CircleLogic delivers an InfoBean for this request id.
            InfoBean infoBean = (InfoBean) object;
            viewDelegate.setTitleNum(infoBean, userId);
        }
    }
}
