/*
 * Shows the user's saved experience entries as a paged list with pull-to-refresh and load-more.
 * Refresh and load-more listeners on the delegate's refresh layout call doQuery, which asks
 * CollectionLogic for one page; the reply comes back through onSuccess or onFailure under the
 * collection_experience_list tag. onSuccess records the reported page in pageInfo and currentPage,
 * which the load-more listener reads, then hands the result to bindInfo. The fragment registers
 * with EventUtils in init and unregisters in onDestroy.
 */
package com.misavik.qz.ui.collection.fragment;

import android.os.Message;
import android.view.View;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.view.ExperienceCollectionDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.widget.GoLoginDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ExperienceCollectionFragment extends BaseFragment<ExperienceCollectionDelegate> {

    CollectionLogic collectionLogic;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Holds the page number the server last reported, not the one requested; only onSuccess
     * changes it, so a failed load-more leaves it unchanged.
     */
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;

    @Override
    protected Class<ExperienceCollectionDelegate> getDelegateClass() {
        return ExperienceCollectionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        collectionLogic = findLogic(new CollectionLogic(this));
        EventUtils.register(this);
        viewDelegate.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(FIRST_PAGE_INDEX);
            }
        });
        viewDelegate.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 3 pages and currentPage 2 this requests page 3; at page 3, or
                // before any page info has arrived, it only ends the load-more spinner.
                if (pageInfo == null || currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    doQuery(currentPage + 1);
                }
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int pageIndex) {
        viewDelegate.showLoadView();
        doQuery(pageIndex);
    }

    private void doQuery(int pageIndex) {
        collectionLogic.experienceCollectionList(pageIndex);
    }


    @Override
    protected void onSuccess(int tag, Object responseObj, String msg) {
        super.onSuccess(tag, responseObj, msg);
        if (tag == R.id.collection_experience_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) responseObj;
            if (result != null) {
                // pageInfo is replaced even by a null page here, after which load-more stops at
                // the null check until a reply carries page info again.
                pageInfo = result.getPage();
                if (pageInfo != null)
                    currentPage = pageInfo.getPageNo();
            }
            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int tag, Object rspObj, String code, String msg) {
        super.onFailure(tag, rspObj, code, msg);
        if (tag == R.id.collection_experience_list) {
            viewDelegate.hideLoadView();
            // Code 3000003 gives an error view whose button opens LoginActivity, 3000002 shows the
            // go-login view that opens GoLoginDialog in one-key mode, and any other code offers a
            // retry of page one.
            if ("3000003".equals(code)) {//未登录状态跳转原生登录状态
                viewDelegate.showLoadError(msg, CommonUtil.getString(R.string.login_now), v -> {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                });
            } else if ("3000002".equals(code)) {
                viewDelegate.showGoLogin(v -> GoLoginDialog.newInstance().showOneKey(getActivity().getSupportFragmentManager(), "GoLoginDialog", getActivity()));
            } else {
                viewDelegate.showLoadError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doQuery(FIRST_PAGE_INDEX);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Messages with either of these codes reload page one without showing the loading view.
        switch (msg.what) {
            case R.id.auth_refresh:
            case R.id.experience_collect_refresh:
                doQuery(FIRST_PAGE_INDEX);
                break;
        }
    }
}
