/*
 * Names PointsDetailsDelegate as the view of this screen and adds no behavior of its own.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.PointsDetailsDelegate;

public class PointsDetailsActivity extends BaseActivity<PointsDetailsDelegate> {
    @Override
    protected Class getDelegateClass() {
        return PointsDetailsDelegate.class;
    }

}
