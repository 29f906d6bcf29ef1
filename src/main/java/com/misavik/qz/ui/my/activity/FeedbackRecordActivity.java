/*
 * Shows the user's feedback records as a paged list inside a pull-to-refresh layout. Each request
 * goes through MyLogic.getFeedbackRecordList, and the reply comes back to onSuccess or onFailure
 * tagged R.id.my_feedback_record_list. The page info in each successful reply sets currentPage and
 * decides whether load-more asks for another page.
 */
package com.misavik.qz.ui.my.activity;

import android.widget.FrameLayout;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.FeedbackRecordDelegate;

public class FeedbackRecordActivity extends BaseActivity<FeedbackRecordDelegate> {
    MyLogic logic;
    /**
     * Lets firstLoad show the full-screen loading view only once; later queries rely on the
     * refresh layout's own indicators.
     */
    private boolean isFirst = true;

    final int FIRST_PAGE_INDEX = 1;
    /**
     * Changes only when a reply arrives, to the page number the server reports, not when a request
     * is sent.
     */
    int currentPage = FIRST_PAGE_INDEX;

    /**
     * Stays null until the first successful reply carries page info, which keeps load-more from
     * sending a request.
     */
    PageInfo pageInfo;

    private void firstLoad() {
        if (isFirst) {
            isFirst = false;
            viewDelegate.showLoadView();
        }
        doQuery(currentPage);
    }

    private void doQuery(int pageNo) {
        logic.getFeedbackRecordList(pageNo);
    }

    @Override
    protected Class<FeedbackRecordDelegate> getDelegateClass() {
        return FeedbackRecordDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new MyLogic(this));

        // The cast assumes the refresh layout sits in a FrameLayout; any other parent type makes
        // it throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDelegate.refreshLayout.getLayoutParams();
        layoutParams.topMargin = 20;
        viewDelegate.refreshLayout.setLayoutParams(layoutParams);
        viewDelegate.refreshLayout.setBackgroundResource(R.color.color_ffffff);
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with 3 pages, currentPage 3 only ends the load-more, while currentPage 2
            // asks for page 3.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        firstLoad();
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        if (requestId == R.id.my_feedback_record_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) data;
            if(result != null){
                pageInfo = result.getPage();
                if(pageInfo != null){
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(result);
        }
    }


    @Override
    protected void onFailure(int requestId, Object data, String code, String msg) {
        super.onFailure(requestId, data, code, msg);
        if (requestId == R.id.my_feedback_record_list) {
            viewDelegate.hideLoadView();
            // Retry always asks for page 1, whatever page failed.
            viewDelegate.showLoadError(msg, v -> doQuery(1));
        }
    }
}
