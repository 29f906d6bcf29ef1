package com.misavik.qz.ui.main.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.constant.IntentPath;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.PopBean;
import com.misavik.qz.bean.UnreadCount;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.fragment.PublishProgressFragment;
import com.misavik.qz.ui.main.view.MainDelegate;
import com.misavik.qz.ui.message.receiver.PollingReceiver;
import com.misavik.qz.utils.DeviceIdUtil;
import com.misavik.qz.utils.PollingUtils;

/**
 * The main screen: the bottom tabs of MainDelegate, the unread-message badge, the server's pop-up
 * and the polling for new messages.
 */
@Route(path = IntentPath.MAIN)
public class MainActivity extends BaseActivity<MainDelegate> {

    private static final String KEY_TAB = "tab";

    private AuthLogic authLogic;

    /**
     * Opens the main screen on a tab: 0 home, 1 decoration, 2 messages, 3 my. clearTop closes the
     * screens above it.
     */
    public static void gotoSwitchMainActivity(boolean clearTop, int tab) {
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if (clearTop) {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP;
        }
        ARouter.getInstance().build(IntentPath.MAIN).withInt(KEY_TAB, tab).withFlags(flags).navigation();
    }

    @Override
    protected Class<MainDelegate> getDelegateClass() {
        return MainDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = findLogic(new AuthLogic(this));
        switchTab(getIntent());
        PublishProgressFragment.init(getSupportFragmentManager(), R.id.layout_publish_progress);
        authLogic.popupbox();
        PollingUtils.startExactAgain(this, PollingUtils.SECONDS, PollingReceiver.class, PollingUtils.ACTION);
    }

    @Override
    public void onResume() {
        super.onResume();
        authLogic.unreadCount(DeviceIdUtil.getDeviceId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchTab(intent);
    }

    private void switchTab(Intent intent) {
        if (intent.hasExtra(KEY_TAB)) {
            int tab = intent.getIntExtra(KEY_TAB, 0);
            // The bottom bar counts the publish button in the middle as position 2.
            viewDelegate.switchTag(tab < 2 ? tab : tab + 1);
        }
    }

    @Override
    protected void onSuccess(int what, Object obj, String other) {
        super.onSuccess(what, obj, other);
        if (what == R.id.unread_count && obj != null) {
            viewDelegate.initBadge(((UnreadCount) obj).getAll_notice_count());
        } else if (what == R.id.main_popup_box && obj != null) {
            viewDelegate.showAdDialog((PopBean) obj);
        }
    }
}
