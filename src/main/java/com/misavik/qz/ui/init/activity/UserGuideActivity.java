/*
 * Hosts the preference screen drawn by UserGuideDelegate. It stays registered with EventUtils from
 * onCreate until onDestroy, ignores the back key, and closes only when onResponse gets a message
 * whose what is R.id.userGuide_finish.
 */
package com.misavik.qz.ui.init.activity;

import android.os.Message;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.init.view.UserGuideDelegate;
import com.misavik.qz.utils.EventUtils;

public class UserGuideActivity extends BaseActivity<UserGuideDelegate> {
    @Override
    protected Class<UserGuideDelegate> getDelegateClass() {
        return UserGuideDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    /**
     * There is no super call, so a back press does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.userGuide_finish) {
            finish();
        }
    }
}
