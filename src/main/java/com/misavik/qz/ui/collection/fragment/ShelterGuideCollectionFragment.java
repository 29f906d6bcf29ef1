/*
 * Shows the user's saved shelter guides as a paged list with pull-to-refresh and load-more. The
 * refresh layout's listeners call doQuery, which asks CollectionLogic for one page; replies return
 * through onSuccess or onFailure under the collection_shelter_guide_list tag. onSuccess stores the
 * reported page in pageInfo and currentPage, the state the load-more listener reads, then passes
 * the result to the delegate's bindInfo. EventUtils registration in init is undone in onDestroy,
 * and onResponse reloads page one for two message codes.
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
import com.misavik.qz.ui.collection.view.ShelterGuideCollectionDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.widget.GoLoginDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShelterGuideCollectionFragment extends BaseFragment<ShelterGuideCollectionDelegate> {

    CollectionLogic collectionLogic;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Page number from the last successful reply, not the last request, so a failed load-more does
     * not advance it.
     */
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;

    @Override
    protected Class<ShelterGuideCollectionDelegate> getDelegateClass() {
        return ShelterGuideCollectionDelegate.class;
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
                // Stops paging while no page info has arrived or once the page last reported
                // equals the server's page count; otherwise requests the page after it.
                if (pageInfo == null || currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    // For example, with 4 pages and currentPage 2 this asks for page 3.
                    doQuery(currentPage + 1);
                }
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    /**
     * Same as doQuery but shows the loading view first; init uses it for the initial page.
     */
    public void firstLoad(int pageIndex) {
        viewDelegate.showLoadView();
        doQuery(pageIndex);
    }

    private void doQuery(int pageIndex) {
        collectionLogic.shelterGuideCollectionList(pageIndex);
    }


    @Override
    protected void onSuccess(int tag, Object responseObj, String msg) {
        super.onSuccess(tag, responseObj, msg);
        if (tag == R.id.collection_shelter_guide_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) responseObj;
            if (result != null) {
                PageInfo page = result.getPage();
                // A reply without page info leaves the previous pageInfo and currentPage in place,
                // so load-more keeps paging from the last known position.
                if (page != null) {
                    pageInfo = page;
                    currentPage = pageInfo.getPageNo();
                }
            }
            // The result is passed on even when null or without page info; handling that case is
            // left to the delegate's bindInfo.
            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int tag, Object rspObj, String code, String msg) {
        super.onFailure(tag, rspObj, code, msg);
        if (tag == R.id.collection_shelter_guide_list) {
            viewDelegate.hideLoadView();
            // The error view depends on code: 3000003 offers a button that opens LoginActivity,
            // 3000002 shows a go-login view opening GoLoginDialog, anything else retries page one.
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
        switch (msg.what) {
            case R.id.auth_refresh:
            case R.id.shelter_collect_refresh:
                doQuery(FIRST_PAGE_INDEX);
                break;
        }
    }
}
