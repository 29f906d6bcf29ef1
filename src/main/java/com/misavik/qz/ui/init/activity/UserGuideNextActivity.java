/*
 * Hosts UserGuideNextDelegate, opened by the Next button on the preference screen; everything else
 * comes from BaseActivity.
 */
package com.misavik.qz.ui.init.activity;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.init.view.UserGuideNextDelegate;

public class UserGuideNextActivity extends BaseActivity<UserGuideNextDelegate>{
    @Override
    protected Class<UserGuideNextDelegate> getDelegateClass() {
        return UserGuideNextDelegate.class;
    }
}
