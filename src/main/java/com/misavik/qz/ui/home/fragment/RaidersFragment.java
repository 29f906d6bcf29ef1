/*
 * Loads a recommended strategy list for the id stored in the fragment's arguments and passes it to
 * the delegate. onCreate starts the request through HomeLogic. onSuccess hands the list on for the
 * home_new_video_raiders request id, and a failure for that id shows the error message as a toast.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.RaidersDelegate;

import java.util.List;

public class RaidersFragment extends BaseFragment<RaidersDelegate> {

    private HomeLogic mHomeLogic;

    @Override
    protected Class getDelegateClass() {
        return RaidersDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mHomeLogic = findLogic(new HomeLogic(RaidersFragment.this));
        // getArguments() is read without a null check, so the fragment is meant to be built
        // through getInstance, which stores the id under "id".
        mHomeLogic.recommend_strategy(getArguments().getString("id"));
    }

    @Override
    protected void onSuccess(int reqId, Object data, String msg) {
        super.onSuccess(reqId, data, msg);
        if (reqId == R.id.home_new_video_raiders) {
            // The list is untyped and goes to the delegate as it is, null included.
            List list = (List) data;
            viewDelegate.initData(list);
        }
    }

    @Override
    protected void onFailure(int reqId, Object data, String errCode, String errMsg) {
        super.onFailure(reqId, data, errCode, errMsg);
        if (reqId == R.id.home_new_video_raiders)
            viewDelegate.showToast(errMsg);
    }


    public static RaidersFragment getInstance(String id) {
        RaidersFragment fragment = new RaidersFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }
}
