/*
 * Screen whose content comes entirely from CardCenterRecordingDelegate; the activity adds no logic
 * beyond naming that delegate.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.CardCenterRecordingDelegate;

public class CardCenterRecordingActivity extends BaseActivity<CardCenterRecordingDelegate> {
    @Override
    protected Class getDelegateClass() {
        return CardCenterRecordingDelegate.class;
    }
}
