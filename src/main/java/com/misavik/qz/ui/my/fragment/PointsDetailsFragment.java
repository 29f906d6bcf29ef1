/*
 * Hosts a PointsDetailsFragDelegate and passes it the tab type stored in the arguments by
 * Instances.
 */
package com.misavik.qz.ui.my.fragment;

import android.os.Bundle;

import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.my.view.PointsDetailsFragDelegate;

/**
 * One tab of the points detail screen: type 0 lists income, type 1 spending.
 */
public class PointsDetailsFragment extends BaseFragment<PointsDetailsFragDelegate> {

    @Override
    protected Class<PointsDetailsFragDelegate> getDelegateClass() {
        return PointsDetailsFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getArguments is null unless arguments were set, as Instances does, and then this line
        // throws; a missing "type" key reads as 0.
        viewDelegate.initData(getArguments().getInt("type"));
    }

    /**
     * Arguments survive fragment re-creation, so the type set here is still there after a
     * configuration change.
     */
    public static PointsDetailsFragment Instances(int type) {
        PointsDetailsFragment fragment = new PointsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
