/*
 * Lists the posts of one user, choosing the request by comparing the signed-in user with the
 * profile's user id. doQuery checks the network, moves the page counter and then calls myPins for
 * the user's own profile or pinsList otherwise. dataSize records how many items the last response
 * held. onResume uses it to reload when that count is zero, and a delete message resets it when
 * the adapter becomes empty. A detail screen that returns OK replaces one row.
 */
package com.misavik.qz.ui.circle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.circle.view.PersonalIssueDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PersonalIssueFragment extends BaseFragment<PersonalIssueDelegate> {

    private CircleLogic mCircleLogic;
    private int page = 1;
    /**
     * Id of the profile being shown, from the "user_id" argument.
     */
    private String userId;
    /**
     * Size of the most recently returned page, not the total loaded; 0 before the first response
     * and after a delete empties the adapter.
     */
    private int dataSize;

    @Override
    protected Class<PersonalIssueDelegate> getDelegateClass() {
        return PersonalIssueDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));
        userId = getArguments().getString("user_id");
        // Callback the delegate can invoke to reload from page 1.
        viewDelegate.setOnRefreshCallback(() -> {
            doQuery(true);
        });
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(true);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads when the last response held no items, including the first resume after creation,
        // since dataSize starts at 0. A last load-more that returned an empty page also causes a
        // full reload here.
        if (dataSize == 0) {
            doQuery(true);
        }
    }

    private void doQuery(boolean isRefresh) {
        // When offline, the check runs before the page changes, so the counter stays put; the
        // refresh indicator is closed and the delegate shows its network-error view.
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.binding.smartRefreshLayout.finishRefresh();
            viewDelegate.showNetErrorCallback();
            return;
        }
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        if (Utils.checkLogin()) {
            // A signed-in user whose id equals the profile id gets their own posts through myPins;
            // everyone else, including guests, goes through pinsList with the profile id.
            if (AccountManager.getInstance().getUser().user_id.equals(userId)) {
                mCircleLogic.myPins(page);
            } else {
                mCircleLogic.pinsList(page, userId);
            }
        } else {
            mCircleLogic.pinsList(page, userId);
        }
    }

    @Override
    protected void onSuccess(int tag, Object obj, String resultStr) {
        super.onSuccess(tag, obj, resultStr);
        switch (tag) {
            case R.id.circle_my_pins:
            case R.id.circle_pins_list:
                List list = ((PageResult<List>) obj).getResult();
                // Stores the size of this page for the onResume check, then hands the list to the
                // delegate with the user id and page.
                dataSize = list.size();
                viewDelegate.initList(userId, page, list);
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object obj, String code, String message) {
        super.onFailure(tag, obj, code, message);
        switch (tag) {
            case R.id.circle_my_pins:
            case R.id.circle_pins_list:
                // Both list requests show the delegate's timeout view on failure.
                viewDelegate.showTimeoutCallback();
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.personal_issue_delete:
                // After a delete, an empty adapter resets dataSize so the next onResume reloads,
                // and shows the empty view for this user.
                if (viewDelegate.mAdapter.getItemCount() == 0) {
                    dataSize = 0;
                    viewDelegate.setEmptyByUserId(userId);
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the finished activity sent back no Intent.
        if (data == null)
            return;
        // Request code 1 with RESULT_OK gives the updated post and its position, defaulting to 0,
        // to replace that row.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            CircleListBean circleListBean = (CircleListBean) data.getSerializableExtra(Constant.DETAIL);
            int position = data.getIntExtra(Constant.POSITION, 0);
            viewDelegate.refreshData(circleListBean, position);
        }
    }

    /**
     * Stores the profile's user id under "user_id" for onCreate.
     */
    public static PersonalIssueFragment getInstance(String userId) {
        PersonalIssueFragment fragment = new PersonalIssueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
