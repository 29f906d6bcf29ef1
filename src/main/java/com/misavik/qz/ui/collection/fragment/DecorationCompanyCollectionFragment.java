/*
 * Shows a paged list of collected decoration companies for the user id passed in the arguments,
 * loading pages through CollectionLogic and rendering them with
 * DecorationCompanyCollectionDelegate. init sets up pull-to-refresh to reload page 1 and load-more
 * to request currentPage + 1, then firstLoad shows a loading view and queries page 1. Results
 * arrive in onSuccess, which records the PageInfo and page number that load-more depends on.
 * onFailure picks a login prompt or a retry view by error code. The fragment is registered for
 * events from init until onDestroy, and refresh events in onResponse reload page 1.
 */
package com.misavik.qz.ui.collection.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.view.DecorationCompanyCollectionDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.widget.GoLoginDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DecorationCompanyCollectionFragment extends BaseFragment<DecorationCompanyCollectionDelegate> {

    /**
     * Pages are 1-based; refresh, retry and event reloads all request this page.
     */
    final int FIRST_PAGE_INDEX = 1;

    /**
     * Set only from the server's PageInfo in onSuccess, not when a request is sent, so a failed
     * load-more leaves it unchanged and the next load-more asks for the same page again.
     */
    int currentPage = FIRST_PAGE_INDEX;

    CollectionLogic collectionLogic;

    private String userId;                  //目标对方的用户id，来区分看自己和看别人的收藏

    /**
     * Stays null until the first successful response; while null, load-more finishes without
     * querying.
     */
    PageInfo pageInfo;

    @Override
    protected Class<DecorationCompanyCollectionDelegate> getDelegateClass() {
        return DecorationCompanyCollectionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * getArguments() must be non-null, which getInstance guarantees. collectionLogic must be
     * assigned before firstLoad, because firstLoad calls doQuery.
     */
    private void init() {
        collectionLogic = findLogic(new CollectionLogic(this));
        EventUtils.register(this);
        userId = getArguments().getString("user_id");

        viewDelegate.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                doQuery(FIRST_PAGE_INDEX);
            }
        });

        viewDelegate.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //请求数据
                if (pageInfo == null || currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    doQuery(currentPage + 1);
                }
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int pageNo) {
        viewDelegate.showLoadView();
        doQuery(pageNo);
    }

    /**
     * Passes userId unchanged; the result comes back asynchronously through onSuccess or onFailure
     * under the id R.id.collection_decoration_list.
     */
    private void doQuery(int pageNo) {
        collectionLogic.decorationCollectionList(pageNo, userId);
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        // Responses with other request ids go only to the base class.
        if (what == R.id.collection_decoration_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) obj;
            // A null result is still handed to bindInfo, and pageInfo and currentPage keep their
            // earlier values.
            if (result != null) {
                pageInfo = result.getPage();
                if (pageInfo != null) {
                    currentPage = pageInfo.getPageNo();
                }
            }

            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String errorCode, String msg) {
        super.onFailure(what, obj, errorCode, msg);
        if (what == R.id.collection_decoration_list) {
            viewDelegate.hideLoadView();
            // Code 3000003 shows the server msg with a login_now button that opens LoginActivity.
            // Code 3000002 shows a prompt whose click opens GoLoginDialog. Any other code shows a
            // retry view that reloads page 1.
            if (!"3000003".equals(errorCode)) {
                if ("3000002".equals(errorCode)) {
                    viewDelegate.showGoLogin(v -> GoLoginDialog.newInstance().showOneKey(getActivity().getSupportFragmentManager(), "GoLoginDialog", getActivity()));
                } else {
                    viewDelegate.showLoadError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doQuery(FIRST_PAGE_INDEX);
                        }
                    });
                }
            } else {
                viewDelegate.showLoadError(msg, CommonUtil.getString(R.string.login_now), v -> IntentUtil.startActivity(getActivity(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Both events reload from page 1, and onSuccess then resets currentPage from the returned
        // PageInfo.
        if (msg.what == R.id.auth_refresh || msg.what == R.id.decoration_collect_refresh) {
            doQuery(FIRST_PAGE_INDEX);
        }
    }

    /**
     * The user id is stored in the arguments so that init can read it back under the same
     * "user_id" key.
     */
    public static DecorationCompanyCollectionFragment getInstance(String userId) {
        DecorationCompanyCollectionFragment fragment = new DecorationCompanyCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
