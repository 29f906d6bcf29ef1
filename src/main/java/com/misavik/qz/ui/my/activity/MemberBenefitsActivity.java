/*
 * Lists member benefits from the launching intent's "rightsAndInterests" parcelable list, with no
 * network request.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.MemberBenefitsDelegate;

public class MemberBenefitsActivity extends BaseActivity<MemberBenefitsDelegate> {

    @Override
    protected Class getDelegateClass() {
        return MemberBenefitsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // A missing extra gives null here.
        viewDelegate.initRcyBenefits(getIntent().getParcelableArrayListExtra("rightsAndInterests"));
    }

}
