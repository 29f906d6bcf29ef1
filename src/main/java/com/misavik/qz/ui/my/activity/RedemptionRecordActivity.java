/*
 * Shows the user's points redemption records as a paged list with pull-to-refresh and load-more
 * through MyLogic.getRedemptionRecord. onSuccess stores the returned PageInfo and page number, and
 * the load-more listener reads them to decide whether another page exists. A load error offers a
 * retry from page one. An auth_login_success message reloads from the first page with the loading
 * view shown.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Message;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.RedemptionRecordDelegate;
import com.misavik.qz.utils.EventUtils;

public class RedemptionRecordActivity extends BaseActivity<RedemptionRecordDelegate> {
    
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Tracks the page number the server last reported; a failed load-more leaves it unchanged, so
     * a retry asks for the same page.
     */
    int currentPage = FIRST_PAGE_INDEX;
    MyLogic myLogic;
    PageInfo pageInfo;
    @Override
    protected Class<RedemptionRecordDelegate> getDelegateClass() {
        return RedemptionRecordDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        myLogic = findLogic(new MyLogic(this));
        EventUtils.register(this);
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageInfo stays null until the first successful response, so load-more only stops its
            // spinner.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // At page 4 of 4 the load stops; at 2 of 4 the next call asks for page 3.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
                return;
            }
            doQuery(currentPage + 1);
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int pageNo) {
        myLogic.getRedemptionRecord(pageNo);
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        switch (requestCode) {
            case R.id.my_integral_redemption_record_list:
                viewDelegate.hideLoadView();
                if (result != null) {
                    this.pageInfo = ((PageResult) result).getPage();
                    // A pageNo of 0 is ignored, so an earlier value such as 2 stays 2.
                    if (pageInfo != null && pageInfo.getPageNo() != 0) {
                        this.currentPage = pageInfo.getPageNo();
                    }
                }
                // bindInfo is called even when result is null; casting null succeeds.
                viewDelegate.bindInfo((PageResult) result);
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String errorCode, String message) {
        super.onFailure(requestCode, result, errorCode, message);
        switch (requestCode) {
            case R.id.my_integral_redemption_record_list:
                viewDelegate.hideLoadView();
                // The retry restarts at page one without showing the loading view.
                viewDelegate.showLoadError(view -> {
                    doQuery(FIRST_PAGE_INDEX);
                });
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
        switch (msg.what){
            case R.id.auth_login_success:
                firstLoad(FIRST_PAGE_INDEX);
                break;
        }
    }
}
