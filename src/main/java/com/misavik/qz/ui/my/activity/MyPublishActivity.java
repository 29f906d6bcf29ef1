/*
 * Shows the user's own published items as a paged list with pull-to-refresh, load-more and
 * per-item delete. List and delete requests go through MyLogic, and their results come back by
 * request id to onSuccess or onFailure. onSuccess stores the returned PageInfo and page number,
 * and the load-more listener reads them to decide whether to ask for another page. The listener
 * must be registered in init and unregistered in onDestroy so that event messages with a refresh
 * id reach onResponse and reload from the first page.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.param.DeletePublishParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.MyPublishDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;

public class MyPublishActivity extends BaseActivity<MyPublishDelegate> {
    
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Holds the page number last reported by a successful response, not the last one requested, so
     * a failed load-more asks for the same next page again.
     */
    int currentPage = FIRST_PAGE_INDEX;
    MyLogic myLogic;
    PageInfo pageInfo;

    @Override
    protected Class<MyPublishDelegate> getDelegateClass() {
        return MyPublishDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        // Registration lets posted refresh messages reach onResponse; onDestroy undoes it.
        EventUtils.register(this);
        myLogic = findLogic(new MyLogic(this));
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Until the first successful list response pageInfo is null, so load-more only stops
            // its spinner.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // With pageNo 3 of 3 pages the load stops here; with 2 of 5 the next call asks for
            // page 3.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
                return;
            }
            doQuery(currentPage + 1);
        });
        viewDelegate.setCallback((String publishId) -> {
            // The id arrives as a string; Integer.valueOf throws NumberFormatException if it is
            // not numeric.
            myLogic.deletePublish(new DeletePublishParam(Integer.valueOf(publishId)));
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int pageNo) {
        // The delegate is told which page was requested before the request starts.
        viewDelegate.currentPage = pageNo;
        myLogic.myPublishList(pageNo);
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        viewDelegate.hideLoadView();
        switch (requestCode) {
            case R.id.my_delete_publish:
                viewDelegate.delete();
                break;
            case R.id.my_publish_list:
                // A null result leaves the previous pageInfo and currentPage in place, but
                // bindRecommendInfo still receives the null.
                PageResult  pageResult = (PageResult) result;
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    if (pageInfo != null)
                        currentPage = pageInfo.getPageNo();
                }
                viewDelegate.bindRecommendInfo(pageResult);
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String errorCode, String message) {
        super.onFailure(requestCode, result, errorCode, message);
        viewDelegate.hideLoadView();
        switch (requestCode) {
            case R.id.my_delete_publish:
                viewDelegate.showToast(message);
                break;
            case R.id.my_publish_list:
                // Each of the two error codes gets its own login path: 3000003 opens LoginActivity
                // from the error view, 3000002 opens the dialog login. Any other code offers a
                // retry from page one.
                if ("3000003".equals(errorCode)) {
                    viewDelegate.showLoadError(message, CommonUtil.getString(R.string.login_now), view -> {
                        IntentUtil.startActivity(this, LoginActivity.class);
                    });
                } else if ("3000002".equals(errorCode)) {
                    viewDelegate.showGoLogin(view -> {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    });
                } else {
                    viewDelegate.showLoadError(view -> {
                        doQuery(FIRST_PAGE_INDEX);
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.circle_experience_refresh:
            case R.id.auth_refresh:
                doQuery(FIRST_PAGE_INDEX);
                break;
        }
    }
}
