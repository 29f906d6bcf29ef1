/*
 * Shows one user's case collection as a paged list. init reads the user id from the arguments,
 * wires pull-to-refresh and load-more to the refresh layout, and requests page 1 through
 * CollectionLogic. Results come back through onSuccess or onFailure under the collection_case_list
 * request code. The shared page field tells the delegate which page the rows belong to. Refresh,
 * retry, and the login or case-collect messages in onResponse all reset page to 1 before querying
 * again.
 */
package com.misavik.qz.ui.collection.fragment;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.view.CaseCollectionDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * des 案例收藏
 */
public class CaseCollectionFragment extends BaseFragment<CaseCollectionDelegate> {

    /**
     * Created in init through findLogic, and every list request in this fragment is sent through
     * it.
     */
    private CollectionLogic collectionLogic;
    /**
     * This is the 1-based page of the most recent request, which is the value bindInfo receives in
     * onSuccess. Load-more raises it before querying, so two load-mores after a fresh load leave
     * it at 3.
     */
    private int page = 1;
    private String userId;

    @Override
    protected Class<CaseCollectionDelegate> getDelegateClass() {
        return CaseCollectionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        collectionLogic = findLogic(new CollectionLogic(this));
        // This expects the bundle built by getInstance, which stores the id under the same
        // "user_id" key.
        userId = getArguments().getString("user_id");
        viewDelegate.binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the request and the later bindInfo
                // call both use the new page, for example 1 becomes 2.
                page ++;
                doQuery();
                // The footer is closed as soon as the request is sent; the data is bound later, in
                // onSuccess.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
        // The first load runs only after both listeners are attached.
        doQuery();
    }

    private void doQuery() {
        collectionLogic.caseCollectionList(page, userId);
    }

    @Override
    protected void onSuccess(int requestCode, Object object, String successHint) {
        super.onSuccess(requestCode, object, successHint);
        // Only responses tagged with this list's request code are handled here; other codes reach
        // only the base class.
        if (requestCode == R.id.collection_case_list){
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) object;
            // The current page is passed with the rows so the delegate knows which page they are.
            viewDelegate.bindInfo(page, result.getResult());
        }
    }

    @Override
    protected void onFailure(int requestCode, Object object, String errorCode, String showHint) {
        super.onFailure(requestCode, object, errorCode, showHint);
        if (requestCode == R.id.collection_case_list){
            viewDelegate.hideLoadView();
            // The constant is on the left, so a null errorCode falls through to the generic retry
            // branch.
            if ("3000003".equals(errorCode)) {//注销账号
                viewDelegate.showLoadError(showHint, CommonUtil.getString(R.string.login_now), view -> IntentUtil.startActivity(getActivity(), LoginActivity.class));
            } else if ("3000002".equals(errorCode)){//未登录
                viewDelegate.showGoLogin(view -> OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity()));
            } else {
                // Any other failure shows a retry view that starts again from page 1.
                viewDelegate.showLoadError(v -> {
                    page = 1;
                    doQuery();
                });
            }
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        /**
         * 登录成功，刷新
         */
        if (message.what == R.id.auth_refresh || message.what == R.id.case_collect_refresh) {
            page = 1;
            doQuery();
        }
    }

    /**
     * This factory stores userId under "user_id", the key init reads back.
     */
    public static CaseCollectionFragment getInstance(String userId) {
        CaseCollectionFragment fragment = new CaseCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
