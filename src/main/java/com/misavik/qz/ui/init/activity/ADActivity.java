/*
 * Hosts the ADDelegate view and passes it the Ad stored under the "ad" extra. Back presses are
 * ignored, and the delegate releases its resources before the activity is destroyed.
 */
package com.misavik.qz.ui.init.activity;

import android.os.Bundle;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.Ad;
import com.misavik.qz.ui.init.view.ADDelegate;

public class ADActivity extends BaseActivity<ADDelegate> {
    @Override
    protected Class<ADDelegate> getDelegateClass() {
        return ADDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Ad ad = (Ad) extras.getSerializable("ad");
            viewDelegate.bindInfo(ad);
        }
    }

    /**
     * The body is empty, so Back cannot leave the ad screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Release runs before super.onDestroy, while the delegate is still attached.
        viewDelegate.release();
        super.onDestroy();
    }
}
