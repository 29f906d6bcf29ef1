/*
 * Hosts the collection tabs for one user: getInstance puts the user id into the arguments, and
 * onCreate passes it to the delegate's initTab.
 */
package com.misavik.qz.ui.circle.fragment;

import android.os.Bundle;

import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.circle.view.CircleCollectionDelegate;

public class CircleCollectionFragment extends BaseFragment<CircleCollectionDelegate> {
    @Override
    protected Class<CircleCollectionDelegate> getDelegateClass() {
        return CircleCollectionDelegate.class;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.initTab(getArguments().getString("user_id"));
    }

    /**
     * The id is read back in onCreate, so these arguments must be set before that call runs.
     */
    public static CircleCollectionFragment getInstance(String userId) {
        CircleCollectionFragment CircleCollectionFragment = new CircleCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        CircleCollectionFragment.setArguments(bundle);
        return CircleCollectionFragment;
    }

}
